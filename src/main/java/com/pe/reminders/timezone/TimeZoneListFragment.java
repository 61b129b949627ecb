/*
 * Shows a searchable list of time zone names and returns the one the user taps. newInstance puts
 * the full list and the current selection into the arguments, onCreate reads them, and
 * onCreateView hands them to a TimeZoneAdapter. Typing in the search view filters the full list
 * into the adapter, and collapsing the search restores it. A tap reaches mTimeZoneListener, which
 * forwards the name to the host activity and pops this fragment off the back stack.
 */
package com.pe.reminders.timezone;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pe.RalrolixFragment;
import com.pe.R;

import icepick.State;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class TimeZoneListFragment extends RalrolixFragment implements SearchView.OnQueryTextListener {

    @BindView(R.id.time_zone_list)
    RecyclerView mTimeZoneRecycler;

    @State
    protected boolean mSearching;

    private TimeZoneAdapter mAdapter;
    private String mSelectedTimeZone;

    ArrayList<String> mTimeZoneList;

    private TimeZoneListener mListener;
    /**
     * The adapter gets this wrapper instead of the host, so one selection both notifies the host
     * and closes the list. It relies on mListener, which is set only between onAttach and
     * onDetach.
     */
    private final TimeZoneListener mTimeZoneListener = timezone -> {
        mListener.onTimeZoneSelected(timezone);
        requireActivity().getSupportFragmentManager().popBackStack();
    };

    /**
     * Case-insensitive substring match that keeps the input order. Example: the query "PAR"
     * becomes "par" and keeps "Europe/Paris". An empty query keeps every name.
     */
    private List<String> filter(List<String> items, String query) {
        query = query.toLowerCase();
        final List<String> filteredReminderList = new ArrayList<>();
        for (String model : items) {
            final String text = model.toLowerCase();
            if (text.contains(query)) {
                filteredReminderList.add(model);
            }
        }
        return filteredReminderList;
    }

    public static TimeZoneListFragment newInstance(List<String> timeZoneList, String timeZone) {
        TimeZoneListFragment fragment = new TimeZoneListFragment();
        final Bundle args = new Bundle();
        // The cast requires the caller to pass an ArrayList; any other List type throws
        // ClassCastException here.
        args.putStringArrayList("TIMEZONES", (ArrayList<String>) timeZoneList);
        args.putString("TIMEZONE", timeZone);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Fails at attach time when the host cannot receive the selection.
        if (context instanceof TimeZoneListener) {
            mListener = (TimeZoneListener) context;
        } else {
            throw new ClassCastException(getString(R.string.timezone_class_cast_exception));
        }
    }

    @Override
    public boolean onBackPressed() {
        closeSoftKeyboardIfVisible();
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requireActivity().setTitle(getString(R.string.hint_timezone));

        if (getArguments() != null) {
            mTimeZoneList = getArguments().getStringArrayList("TIMEZONES");
            mSelectedTimeZone = getArguments().getString("TIMEZONE");
        }
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull final Menu menu, @NonNull MenuInflater inflater) {
        requireActivity().getMenuInflater().inflate(R.menu.search_menu, menu);
        super.onCreateOptionsMenu(menu, getActivity().getMenuInflater());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_reminder_time_zone_list, container, false);
        ButterKnife.bind(this, v);
        // The adapter starts with the full list and the passed-in selection, so that zone's row is
        // checked on first display.
        mAdapter = new TimeZoneAdapter(requireActivity(), mTimeZoneList, mTimeZoneListener, mSelectedTimeZone);
        mTimeZoneRecycler.setAdapter(mAdapter);
        mTimeZoneRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        return v;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        // The menu's save item is hidden on this screen.
        menu.findItem(R.id.save_reminder).setVisible(false);

        MenuItem item = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) item.getActionView();
        searchView.setOnQueryTextListener(this);

        item.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {

            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                // Collapsing the search shows the full list again, whatever filter was last
                // applied.
                mAdapter.setFilter(mTimeZoneList);
                return true;
            }
        });

        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // Filters the full list each time, not what is currently shown, so deleting characters
        // widens the results again.
        final List<String> filteredList = filter(mTimeZoneList, query);
        mAdapter.setFilter(filteredList);
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to the SearchView's default handling. Filtering already
        // happens as the text changes.
        return false;
    }
}
