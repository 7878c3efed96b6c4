/*
 * Wraps a blocking HTTP GET in a Single, so no request runs until subscription, and it runs on the
 * subscribing thread.
 */
package unnamed;

import io.reactivex.Single;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads files over HTTP.
 */
public class FileDownloadClient {

  /**
   * Fetches the URL into the file when subscribed. The bytes go to a file beside it first, which
   * is then renamed, so the file never holds part of a download.
   */
  public Single<File> download(String url, File file) {
    return Single.fromCallable(() -> {
      HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
      try {
        int code = connection.getResponseCode();
        // Any status other than 200 fails the Single with an IOException carrying the code and the
        // URL.
        if (code != HttpURLConnection.HTTP_OK) {
          throw new IOException("HTTP " + code + " for " + url);
        }
        // For /x/a.jpg the bytes go to /x/a.jpg.part, in the same directory, so the rename stays
        // within one file system.
        File part = new File(file.getPath() + ".part");
        try (InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(part)) {
          in.transferTo(out);
        }
        if (!part.renameTo(file)) {
          throw new IOException("Cannot rename " + part + " to " + file);
        }
        return file;
      } finally {
        // Runs on success and on every exception, releasing the connection.
        connection.disconnect();
      }
    });
  }
}
