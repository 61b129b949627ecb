/*
 * Wraps one TokBoxProcessor made by the nested builder and forwards publisher and session calls to
 * it. Most of these forwards do nothing once the processor reference is null, which
 * disconnectPublisher causes after it disconnects. finishAll disconnects the session but keeps the
 * reference, so later calls still reach the processor.
 */
package com.pe.tokbox;

import android.content.Context;
import android.view.View;

public class TokBoxProcessorManager {

  private TokBoxProcessor tokBoxProcessor;

  private TokBoxProcessorManager() {
  }

  /**
   * Lets buildInstance set the processor after it creates the manager with the private
   * constructor.
   */
  static void setTokBoxProcessor(TokBoxProcessorManager tokBoxProcessorManager, TokBoxProcessor tokBoxProcessor) {
    tokBoxProcessorManager.tokBoxProcessor = tokBoxProcessor;
  }

  public void disconnectPublisher() {
    if (this.tokBoxProcessor != null) {
      this.tokBoxProcessor.disconnectPublisher();
      this.tokBoxProcessor = null;
    }
  }

  public void finishAll() {
    if (this.tokBoxProcessor != null) {
      this.tokBoxProcessor.disconnectSession();
    }
  }

  /**
   * Unlike most methods here, this one does not check for null, so it must be called before
   * disconnectPublisher or it throws NullPointerException.
   */
  public View getPublisherView() {
    return this.tokBoxProcessor.getPublisherView();
  }

  public void initPublisher(Boolean openCamera) {
    if (this.tokBoxProcessor != null) {
      this.tokBoxProcessor.initPublisher(openCamera);
    }
  }

  public void onPause() {
    if (this.tokBoxProcessor != null) {
      this.tokBoxProcessor.onPause();
    }
  }

  public void onResume() {
    if (this.tokBoxProcessor != null) {
      this.tokBoxProcessor.onResume();
    }
  }

  /**
   * This forward is also unguarded, so calling it after disconnectPublisher throws
   * NullPointerException.
   */
  public void onSessionConnectionDataReady(String apiKey, String sessionId, String token, Boolean connectNow){
    this.tokBoxProcessor.onSessionConnectionDataReady(apiKey, sessionId, token, connectNow);
  }

  public void publish() {
    if (this.tokBoxProcessor != null) {
      this.tokBoxProcessor.publish();
    }
  }

  public void removeSessionConnection() {
    if (this.tokBoxProcessor != null) {
      this.tokBoxProcessor.removeSessionConnection();
    }
  }

  public void setPublisherAVListener() {
    if (this.tokBoxProcessor != null) {
      this.tokBoxProcessor.setPublisherAVListener();
    }
  }

  public void setPublisherRenderStyle(String propertyName, String value) {
    if (this.tokBoxProcessor != null) {
      this.tokBoxProcessor.setPublisherRenderStyle(propertyName, value);
    }
  }

  public static class TokBoxProcessorManagerBuilder extends TokBoxProcessor.Builder {

    public TokBoxProcessorManagerBuilder(Context context, TokBoxName participant) {
      super(context, participant);
    }

    /**
     * Builds the processor through the inherited build() and attaches it to a new manager, which
     * is the only way to get a manager from outside this class.
     */
    public TokBoxProcessorManager buildInstance() {
      TokBoxProcessorManager tokBoxProcessorManager = new TokBoxProcessorManager();
      TokBoxProcessorManager.setTokBoxProcessor(tokBoxProcessorManager, this.build());
      return tokBoxProcessorManager;
    }
  }
}
