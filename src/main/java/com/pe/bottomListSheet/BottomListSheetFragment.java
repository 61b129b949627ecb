/*
 * Bottom sheet fragment that shows a titled list of items and passes taps on them to a Listener
 * supplied by the host. newInstance packs the layout id, title and items into the arguments, and
 * onCreateView reads the title and items back and rejects missing ones before delegating to the
 * base class. onBindView creates the adapter and puts the title into the binding, and onResume
 * fills the adapter from itemsData. Taps travel from the adapter to onListItemClick and then to
 * the listener set through setListener.
 */
package com.pe.bottomListSheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pe.RalrolixBottomSheetFragment;
import com.pe.R;
import com.pe.databinding.BottomListSheetFragmentBinding;
import com.pe.utils.AppLog;

import java.util.ArrayList;

public class BottomListSheetFragment
        extends RalrolixBottomSheetFragment<BottomListSheetFragmentBinding>
        implements BottomListSheetAdapter.Listener {

    private String listTitle;
    private ArrayList<BottomListSheetAdapter.BottomListSheetItemData> itemsData;
    private BottomListSheetAdapter bottomListSheetAdapter;
    private Listener listener;

    /**
     * An empty public constructor lets the framework recreate the fragment. The data comes from
     * the arguments set in newInstance, not from constructor parameters.
     */
    public BottomListSheetFragment() {
    }

    @Override
    protected void onBindView(BottomListSheetFragmentBinding dataBinding) {
        this.bottomListSheetAdapter = new BottomListSheetAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        dataBinding.bottomSheetItemsRecycler.setLayoutManager(layoutManager);
        dataBinding.bottomSheetItemsRecycler.setAdapter(this.bottomListSheetAdapter);

        // Relies on onCreateView having already read listTitle from the arguments.
        dataBinding.setListTitle(this.listTitle);
    }

    public static BottomListSheetFragment newInstance(final String title,
                     ArrayList<BottomListSheetAdapter.BottomListSheetItemData> itemArrayList) {
        BottomListSheetFragment bottomListSheetFragment = new BottomListSheetFragment();
        Bundle args = new Bundle();
        args.putInt("LAYOUT_ID", R.layout.bottom_list_sheet_fragment);
        args.putString("BUNDLE_BOTTOM_SHEET_TITLE", title);
        args.putParcelableArrayList("BUNDLE_BOTTOM_SHEET_ITEMS_DATA", itemArrayList);
        bottomListSheetFragment.setArguments(args);
        return bottomListSheetFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();

        if(bundle != null){
            this.listTitle = bundle.getString("BUNDLE_BOTTOM_SHEET_TITLE");
            this.itemsData = bundle.getParcelableArrayList("BUNDLE_BOTTOM_SHEET_ITEMS_DATA");
        }

        // A missing title or item list fails here rather than producing an empty sheet.
        if(bundle == null || this.listTitle == null || itemsData == null)
            throw new IllegalArgumentException("Not valid arguments to create bottom list sheet");

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onListItemClick(BottomListSheetAdapter.BottomListSheetItemData clickedListItem) {
        if(this.listener == null) {
            AppLog.e("No valid listener to show bottom list sheet");
            return;
        }

        this.listener.onBottomListItemClick(clickedListItem);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Needs onBindView to have run first, since it creates bottomListSheetAdapter. Each resume
        // replaces the shown items with itemsData again.
        this.bottomListSheetAdapter.setListItems(this.itemsData);
    }

    /**
     * The listener is held only in this field, not in the arguments, so the host sets it on each
     * instance it shows.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onBottomListItemClick(BottomListSheetAdapter.BottomListSheetItemData clickedItemData);
    }
}
