/*
 * Shows the call participants in a list and lets the caller add or remove entries while it is
 * shown. The participant list and the appointment type id travel through the fragment arguments,
 * are read back in onCreate, and are handed to a new adapter on each onStart. The back action
 * removes the fragment and calls setAccessibility(1) on the waiting room fragment.
 */
package com.pe.tokbox;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pe.RalrolixFragment;
import com.pe.R;

import java.util.ArrayList;
import java.util.List;

/**
 * class for call participants list
 */
@SuppressLint("NonConstantResourceId")
public class TokBoxParticipantsFragment extends RalrolixFragment {

    private static final String ARG_VIDEO_CALL_PARTICIPANTS = "arg_video_call_participants";

    private TokBoxParticipantsAdapter adapter;
    private ArrayList<TokBoxName> participants;
    @BindView(R.id.participant_list)
    RecyclerView recyclerView;

    private int appointmentTypeId;

    public static TokBoxParticipantsFragment newInstance(List<TokBoxName> participants, int appointmentTypeId) {
        TokBoxParticipantsFragment participantFragment = new TokBoxParticipantsFragment();
        Bundle bundle = new Bundle();
        // The cast requires the passed list to be an ArrayList of Parcelable items, and any other
        // List type throws ClassCastException here.
        bundle.putParcelableArrayList(ARG_VIDEO_CALL_PARTICIPANTS, (ArrayList<? extends Parcelable>) participants);
        bundle.putInt("JOIN_APPOINTMENT_TYPE_ID", appointmentTypeId);
        participantFragment.setArguments(bundle);
        return participantFragment;
    }

    /**
     * Needs onStart to have run, because the adapter is created there; the whole list is redrawn
     * after each change.
     */
    void addParticipantToList(TokBoxName addedParticipant) {
        adapter.addParticipant(addedParticipant);
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.textview_back)
    void goBack() {
        requireActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
        // Only the first waiting room fragment found in the activity's fragment manager gets
        // setAccessibility(1).
        for (Fragment i : requireActivity().getSupportFragmentManager().getFragments()) {
            if (i instanceof TokBoxWaitingRoomFragment) {
                ((TokBoxWaitingRoomFragment) i).setAccessibility(1);
                break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            participants = getArguments().getParcelableArrayList(ARG_VIDEO_CALL_PARTICIPANTS);
            appointmentTypeId = getArguments().getInt("JOIN_APPOINTMENT_TYPE_ID");
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_video_call_participants_list, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // A fresh adapter is built on every start around the same participants list read in
        // onCreate, so entries added or removed earlier are kept.
        adapter = new TokBoxParticipantsAdapter(requireContext(), participants, appointmentTypeId);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Has the same precondition as addParticipantToList, and the entry is removed by an equals
     * match in the list.
     */
    void removeParticipantFromList(TokBoxName removedParticipant) {
        adapter.removeParticipant(removedParticipant);
        adapter.notifyDataSetChanged();
    }
}
