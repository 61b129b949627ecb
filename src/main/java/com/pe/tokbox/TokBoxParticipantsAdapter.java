/*
 * Binds each participant in the list it is given to a row that shows a display name and a
 * comma-joined list of distinct roles. The owner passes in the list, and addParticipant and
 * removeParticipant change it in place. The caller must notify the adapter after each change, as
 * the participants fragment does. Names that start with the localized anonymous label are shown as
 * that label alone, and other rows show the first name.
 */
package com.pe.tokbox;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pe.RalrolixAdapter;
import com.pe.R;

import java.util.ArrayList;
import java.util.List;

/**
 * list adapter of call participants
 */
public class TokBoxParticipantsAdapter extends RalrolixAdapter<TokBoxParticipantsAdapter.ParticipantsViewHolder> {

  private final Context context;
  private final List<TokBoxName> subscribers;
  private final int appointmentTypeId;

  @Override
  public void onBindViewHolder(@NonNull ParticipantsViewHolder holder, int position) {
    // When the list is empty, no participant is bound and the row's divider is hidden instead.
    if (subscribers.size() > 0) {
      TokBoxName item = subscribers.get(position);
      String anonName = context.getString(R.string.join_anonymous_name);
      // Holders are recycled, so the name and role texts are cleared before they are refilled.
      holder.textViewName.setText("");
      holder.textViewRole.setText("");
      if (item != null && !TextUtils.isEmpty(item.getName())) {
        if (item.getName().startsWith(anonName)) {
          holder.textViewName.setText(anonName);
        } else {
          holder.textViewName.setText(item.getFirstName());
        }
        // Empty role strings are dropped first, so a participant whose roles are all empty keeps
        // the blank role text set above.
        List<String> roleArr = new ArrayList<>();
        for(String i : item.getRoles()){
          if(!i.isEmpty()) roleArr.add(i);
        }
        if (roleArr.size() > 0) {
          StringBuilder roles = new StringBuilder();
          List<String> shownRoles = new ArrayList<>();
          for (String i : roleArr) {
            // Only the text before the first ": " is kept, so "Host: A" and "Host: B" both become
            // "Host" and count as one role.
            if (i.contains(": ")) {
              i = i.substring(0, i.indexOf(": "));
            }
            // Repeats are found by comparing whole roles with those already appended.
            if (!shownRoles.contains(i)) {
              shownRoles.add(i);
              roles.append(i).append(", ");
            }
          }
          // Cuts off the trailing ", " left by the loop: for roles "Host: A", "Host: B" and
          // "Guest", the text becomes "Host, Guest".
          holder.textViewRole.setText(roles.toString().substring(0, roles.length() - 2));
        }
      }
    } else {
      holder.divider.setVisibility(View.GONE);
    }
  }

  @NonNull
  @Override
  public ParticipantsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new ParticipantsViewHolder(LayoutInflater.from(context).inflate(R.layout.list_item_participants, parent, false));
  }

  TokBoxParticipantsAdapter(Context context, List<TokBoxName> subscribers, int appointmentTypeId) {
    this.context = context;
    this.subscribers = subscribers;
    this.appointmentTypeId = appointmentTypeId;
    // Item ids come from getItemId, which returns the row position.
    setHasStableIds(true);
  }

  void addParticipant(TokBoxName addedParticipant){
    subscribers.add(addedParticipant);
  }

  @Override
  public int getItemCount() {
    return subscribers == null ? 0 : subscribers.size();
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  void removeParticipant(TokBoxName removedParticipant){
    subscribers.remove(removedParticipant);
  }

  static class ParticipantsViewHolder extends RecyclerView.ViewHolder {
    public final View view;
    final TextView textViewName;
    final TextView textViewRole;
    public final View divider;

    ParticipantsViewHolder(View view) {
      super(view);
      this.view = view;
      this.textViewName = view.findViewById(R.id.text_view_name);
      this.textViewRole = view.findViewById(R.id.text_view_role);
      this.divider = view.findViewById(R.id.participant_divider);
    }
  }
}
