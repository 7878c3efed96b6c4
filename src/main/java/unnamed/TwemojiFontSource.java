/*
 * Delivers the font file asynchronously, as the single value of an RxJava Single.
 */
package unnamed;

import io.reactivex.Single;

import java.io.File;

/**
 * Gives the font file the emoji are drawn with.
 */
public interface TwemojiFontSource {

  Single<File> getFontFile();
}
