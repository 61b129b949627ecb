/*
 * Connects the participants fragment to its layout. The constructor looks up the required recycler
 * view and back control, fails if either is absent, and routes debounced clicks on the back
 * control to goBack. unbind undoes this and may be called only once.
 */
package com.pe.tokbox;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pe.RalrolixFragment_ViewBinding;
import com.pe.R;

public class TokBoxParticipantsFragment_ViewBinding extends RalrolixFragment_ViewBinding {
  private TokBoxParticipantsFragment target;

  private View viewTextviewBack;

  @UiThread
  public TokBoxParticipantsFragment_ViewBinding(final TokBoxParticipantsFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.participant_list, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.textview_back, "method 'goBack'");
    viewTextviewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the first one clears the target reference.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

    TokBoxParticipantsFragment target = this.target;
    this.target = null;

    target.recyclerView = null;

    // The listener is detached so the view no longer calls back into the fragment.
    viewTextviewBack.setOnClickListener(null);
    viewTextviewBack = null;

    super.unbind();
  }
}
