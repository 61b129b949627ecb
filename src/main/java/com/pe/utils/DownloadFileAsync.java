package com.pe.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.dynatrace.android.callback.Callback;
import com.pe.R;
import com.pe.common.AppDialogCreator;
import com.pe.injection.DaggerHelper;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import javax.inject.Inject;

/**
 * Asynchronous task for downloading a file to be displayed to the end user.
 *
 * This task downloads a file from the given URL using the HttpURLConnection.
 */
public class DownloadFileAsync extends AsyncTask<String, String, String> {

  @Inject AppDialogCreator appDialogCreator;
  /**
   * A weak reference keeps the task from holding the context alive. get() returns null once the
   * context has been collected.
   */
  private final WeakReference<Context> contextRef;
  private final String fileName;
  private ProgressDialog downloadProgressDialog;
  private String path;

  @Override
  protected String doInBackground(String... aurl) {
    int count;
    HttpURLConnection con = null;
    try {
      String externalName = aurl[0];

      URL url = new URL(externalName);
      URLConnection connection = url.openConnection();
      Callback.openConnection(connection);
      connection.connect();

      // The cast assumes an http or https URL. Any other scheme throws ClassCastException, which
      // is caught below and leaves path null.
      con = (HttpURLConnection) connection;

      // An empty path tells onPostExecute that the resource was not found.
      if (Callback.getResponseCode(con) == HttpURLConnection.HTTP_NOT_FOUND) {
        // kill the loading dialog.
        downloadProgressDialog.dismiss();
        path = "";
        return path;
      }

      // Download to the directories reserved for the application.
      path = this.contextRef.get().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/" + this.fileName;
      Log.d("ANDRO_ASYNC", "Length of file: " + con.getContentLength());

      if (path != null && path.length() > 0) {
        // input stream to read file - with 8k buffer
        try (InputStream input = new BufferedInputStream(con.getInputStream())) {
          // Output stream to write file
          try (OutputStream output = new FileOutputStream(path)) {

            // 1 megabyte
            byte data[] = new byte[1024 * 1024];

            while ((count = input.read(data)) != -1) {
              // write data to file
              output.write(data, 0, count);
            }
          }
        }
      }
    } catch (Exception e) {
      // Errors are swallowed. Path is cleared so that a failed or partial copy is reported as not
      // available.
      e.printStackTrace(System.err);
      path = null;
    } finally {
      if (con != null) {
        con.disconnect();
      }
    }
    return path;
  }

  /**
   * Handle failures.
   *
   * Warn the user and display a modal that the resource is inaccessible.
   */
  private void resourceNotAvailable() {
    appDialogCreator
            .getSimpleAlertDialog(
                    this.contextRef.get(),
                    this.contextRef.get().getString(R.string.res_404_first_part_text) + " " + this.fileName
                            + " " + this.contextRef.get().getString(R.string.res_404_second_part_text),
                    this.contextRef.get().getString(R.string.res_404_dialog_title))
            .show();
  }

  /**
   * Runs on the main thread. A null or empty path shows the not-available dialog.
   */
  @Override
  protected void onPostExecute(String path) {
    // Dismiss the progress dialog after the file has been downloaded
    downloadProgressDialog.dismiss();
    // If the path is nonexistent or empty the resource can't be found
    if (path == null || path.length() <= 0) {
      resourceNotAvailable();
    } else {
      File file = new File(path);

      if (file.exists()) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        // Need to grant uri permission to be able to open the URL (otherwise you can't read the file).
        i.setDataAndType(FileProvider.getUriForFile(
                        this.contextRef.get(),
                        this.contextRef.get().getApplicationContext().getPackageName() + ".photos",
                        file),
                "application/pdf");
        // Without this grant, the viewer app cannot read the content URI.
        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        try {
          // A missing PDF viewer throws ActivityNotFoundException. A context that is not an
          // Activity throws ClassCastException after the viewer has started. Both end in the
          // not-available dialog.
          this.contextRef.get().startActivity(i);
          ((Activity) this.contextRef.get())
                  .overridePendingTransition(R.anim.slidein_right, R.anim.slideout_left);
        } catch (Exception e) {
          e.printStackTrace(System.err);
          resourceNotAvailable();
        }
      } else {
        resourceNotAvailable();
      }
    }
  }

  @Override
  protected void onPreExecute() {
    super.onPreExecute();
    // The progress dialog must exist before doInBackground, which may dismiss it on a 404.
    this.downloadProgressDialog = this.appDialogCreator.getProgressDialog(this.contextRef.get(),
        this.contextRef.get().getString(R.string.resources_pdf_progress_msg));
    downloadProgressDialog.show();
  }

  /**
   * Default Constructor
   *
   * @param context the Context in which this AsyncTask was started.
   * @param filename the filename which will be displayed to the End User.
   */
  public DownloadFileAsync(Context context, String filename) {
    this.contextRef = new WeakReference<Context>(context);
    this.fileName = filename;
    // Injection happens in the constructor so appDialogCreator is set before onPreExecute uses it.
    DaggerHelper.getAppComponent().inject(this);
  }
}
