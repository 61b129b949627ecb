/*
 * Shows external links in a vertical list and opens the tapped link in
 * TakeScreeningExternalLinkActivity. The links travel in the fragment's argument bundle: the list
 * constructor stores them under one key, and getArgumentsFromBundle reads them back into
 * externalLinks. onBindView then hands that field to a new adapter, so it relies on the arguments
 * having been read by then. Passing the list through arguments means it is still available when
 * the fragment is rebuilt with the empty constructor.
 */
package com.pe.myhealth.externallinks;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pe.RalrolixBindingFragment;
import com.pe.R;
import com.pe.databinding.FragmentExternalLinksBinding;
import com.pe.datamanager.miniservices.externallinks.ExternalLinkData;
import com.pe.myhealth.webinterface.TakeScreeningExternalLinkActivity;
import com.pe.utils.AppLog;

import java.util.ArrayList;
import java.util.List;

public class ExternalLinksFragment extends RalrolixBindingFragment<FragmentExternalLinksBinding> implements
        ExternalLinksAdapter.Listener {

    private static final String LIST_EXTERNAL_LINK_DATA_KEY = "LIST_EXTERNAL_LINK_DATA_KEY";
    private List<ExternalLinkData> externalLinks;

    /**
     * The framework needs a public no-argument constructor to recreate the fragment. In that case
     * the list comes only from the saved arguments.
     */
    public ExternalLinksFragment() {
    }

    public ExternalLinksFragment(List<ExternalLinkData> externalLinkDataList) {
        super(R.layout.fragment_external_links);
        Bundle bundle = getFragmentBundle();
        // The caller must pass an ArrayList. Any other List implementation throws
        // ClassCastException at this cast.
        bundle.putParcelableArrayList(LIST_EXTERNAL_LINK_DATA_KEY, (ArrayList<? extends Parcelable>) externalLinkDataList);
        this.setArguments(bundle);
    }

    @Override
    protected void onBindView(FragmentExternalLinksBinding binding) {
        ExternalLinksAdapter adapter = new ExternalLinksAdapter(this);
        binding.externalLinksRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // The recycler's size does not depend on its rows, so item changes need not trigger a new
        // layout of the recycler itself.
        binding.externalLinksRecycler.setHasFixedSize(true);
        binding.externalLinksRecycler.setAdapter(adapter);

        // If no list was read from the arguments this passes null, and the adapter then shows no
        // rows.
        adapter.setExternalLinksList(externalLinks);
    }

    public static ExternalLinksFragment newInstance(List<ExternalLinkData> externalLinkData) {
        return new ExternalLinksFragment(externalLinkData);
    }

    @Override
    protected void getArgumentsFromBundle(Bundle arguments) {
        externalLinks = arguments.getParcelableArrayList(LIST_EXTERNAL_LINK_DATA_KEY);
    }

    @Override
    public void onClickExternalLink(ExternalLinkData externalLinkData) {
        Activity activity = getActivity();
        // getActivity can return null while the fragment is detached. The click is then logged and
        // dropped.
        if (activity == null) {
            AppLog.e("Error getting the reference to activity");
            return;
        }

        Intent intent = new Intent(activity, TakeScreeningExternalLinkActivity.class);
        intent.putExtra("URL", externalLinkData.getExternalLinkUrl());
        intent.putExtra("TITLE", externalLinkData.getExternalLinkName());
        activity.startActivity(intent);
        // Called right after startActivity so the opened screen uses these slide animations
        // instead of the default transition.
        activity.overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
    }
}
