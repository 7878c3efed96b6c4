package com.twitter.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Typeface;

import com.twitter.util.config.FeatureConfig;
import com.twitter.util.errorreporter.ReportedErrors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.DefaultTypefaces;
import unnamed.Singletons;

@RunWith(RobolectricTestRunner.class)
public class TypefaceCacheTest {

  private final Context context = RuntimeEnvironment.getApplication();
  private final ReportedErrors reported = ReportedErrors.listen();

  @Before
  public void startWithoutACache() throws Exception {
    Singletons.reset();
  }

  @After
  public void systemFonts() throws Exception {
    FeatureConfig.getInstance().set("custom_fonts_enabled", null);
    Singletons.reset();
    reported.close();
  }

  @Test
  public void mapsStylesAndKeepsTypefacesOnASmallScreen() {
    TypefaceCache cache = TypefaceCache.getInstance(context);
    Typeface bold = Typeface.create("serif", Typeface.BOLD);

    assertSame(cache.bold, cache.getTypeface(Typeface.BOLD));
    assertSame(cache.boldItalic, cache.getTypeface(Typeface.BOLD_ITALIC));
    assertSame(cache.regular, cache.getTypeface(42));
    assertSame(cache.getThin(), cache.getThin());
    assertSame(bold, cache.resolveTypeface(bold, true));
  }

  @Test
  @Config(qualifiers = "xhdpi")
  public void substitutesTheStyleOnALargeScreen() {
    TypefaceCache cache = TypefaceCache.getInstance(context);

    assertSame(cache.regular, cache.resolveTypeface(null, true));
    assertSame(cache.bold, cache.resolveTypeface(Typeface.create("serif", Typeface.BOLD), true));
    assertSame(Typeface.MONOSPACE, cache.resolveTypeface(Typeface.MONOSPACE, false));
  }

  @Test
  public void loadsTheAppFontsWhileDefaultFontViewsKeepTheSystemOnes() {
    FeatureConfig.getInstance().set("custom_fonts_enabled", true);
    TypefaceCache cache = TypefaceCache.getInstance(context);

    assertNotEquals(Typeface.SANS_SERIF, cache.regular);
    assertSame(cache.regular, new TypefacesTextView(context, null).getTypeface());
    assertSame(Typeface.DEFAULT, new DefaultFontTextView(context, null, 0).getTypeface());
    assertTrue(reported.errors.isEmpty());
  }

  @Test
  public void fallsBackToSansSerifWhenFontsCannotBeLoaded() throws Exception {
    FeatureConfig.getInstance().set("custom_fonts_enabled", true);
    Context restricted =
        context.createPackageContext(context.getPackageName(), Context.CONTEXT_RESTRICTED);
    TypefaceCache cache = TypefaceCache.getInstance(restricted);

    assertSame(Typeface.SANS_SERIF, cache.regular);
    assertSame(Typeface.SANS_SERIF, cache.getThin());
    assertEquals(3, reported.errors.size());
    assertTrue(reported.errors.get(0).getMessage().contains("restricted Context"));
  }
}
