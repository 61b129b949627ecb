/*
 * Reads a raw resource into a String, decoding it as UTF-8.
 */
package com.pe.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

public class IOUtil {

  public static String getJsonFileFromResources(Context context, int resourceID) {
    // A missing resource ID throws Resources.NotFoundException, which is not an IOException and so
    // escapes the catch below.
    InputStream is = context.getResources().openRawResource(resourceID);
    Writer writer = new StringWriter();
    char[] buffer = new char[1024];
    try {
      InputStreamReader inputStreamReader = new InputStreamReader(is, StandardCharsets.UTF_8);
      Reader reader = new BufferedReader(inputStreamReader);
      int n;
      // Copies up to 1024 chars per read until the reader reports end of stream.
      while((n = reader.read(buffer)) != -1) {
        writer.write(buffer, 0, n);
      }
      reader.close();
      inputStreamReader.close();
      is.close();
      writer.close();
    } catch (IOException e) {

    }
    // After an IOException this returns whatever text was read before it, possibly an empty
    // string.
    return writer.toString();
  }
}
