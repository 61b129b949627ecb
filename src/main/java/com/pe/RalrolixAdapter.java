/*
 * Abstract generic RecyclerView adapter base; its single override passes each view-attach event
 * straight to RecyclerView.Adapter unchanged.
 */
package com.pe;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RalrolixAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH>  {

    @Override
    public void onViewAttachedToWindow(@NonNull VH holder) {
        super.onViewAttachedToWindow(holder);
    }

}
