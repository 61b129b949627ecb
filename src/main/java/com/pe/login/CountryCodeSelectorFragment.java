/*
 * Shows a dialog listing every phone region the phone number library supports, with its localized
 * name and calling code, sorted by name and scrolled to the saved country. A toolbar search view
 * filters the list by name through searchCountry, and the mSearching flag, kept across state
 * saves, restores the expanded search view. Picking a row dismisses the dialog and forwards the
 * entry to the host activity's listener. Injection in onAttach must come before onCreateDialog,
 * which needs both injected utilities.
 */
package com.pe.login;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.pe.MainApplication;
import com.pe.R;
import com.pe.injection.DaggerHelper;
import com.pe.utils.LocaleUtil;

import icepick.State;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import javax.inject.Inject;

@SuppressLint("NonConstantResourceId")
public class CountryCodeSelectorFragment extends DialogFragment {
    /**
     * Full list filled in onCreateDialog; the unfiltered source for every search.
     */
    final List<CountryCodeViewModel> mCountryList = new ArrayList<>();
    /**
     * Reused filter result: it is cleared and refilled on each query and handed to the adapter by
     * reference.
     */
    final List<CountryCodeViewModel> mSearchCountryList = new ArrayList<>();
    /**
     * Wraps the host listener so a pick first dismisses this dialog and then reports the entry
     * upward.
     */
    private final CountryCodeSelectionListener mListener = new CountryCodeSelectionListener() {
        @Override
        public void onCountryCodeSelected(CountryCodeViewModel model) {
            dismiss();
            mContainerListener.onCountryCodeSelected(model);
        }
    };
    /**
     * True while the search view is expanded; saved with instance state and applied back to the
     * search view at the end of prepareMenu.
     */
    @State
    protected boolean mSearching;
    @BindView(R.id.country_code_lists)
    protected RecyclerView mRecyclerView;
    @BindView(R.id.toolbar)
    protected Toolbar mToolbar;
    protected SearchView mSearch;
    @Inject
    PhoneNumberUtil mPhoneNumberUtil;
    @Inject
    LocaleUtil mLocaleUtil;
    private CountryCodeSelectorRecyclerAdapter mAdapter;
    /**
     * Set in onAttach only when the host activity implements the listener interface.
     */
    private CountryCodeSelectionListener mContainerListener;

    public static CountryCodeSelectorFragment newInstance() {
        return new CountryCodeSelectorFragment();
    }

    /**
     * Null restores the full list. Otherwise names are matched by case-insensitive substring in
     * the device locale, e.g. query "ger" keeps both Germany and Algeria. Because
     * mSearchCountryList may be the very list the adapter already holds, clearing it changes the
     * shown data until changeData notifies the adapter.
     */
    private void searchCountry(String query) {
        mSearchCountryList.clear();
        if (query != null) {
            for (CountryCodeViewModel countryCodeViewModel : mCountryList) {
                if (countryCodeViewModel.getCountryName().toLowerCase(mLocaleUtil.getDeviceLocalle()).contains(query.toLowerCase(mLocaleUtil.getDeviceLocalle()))) {
                    mSearchCountryList.add(countryCodeViewModel);
                }
            }
            mAdapter.changeData(mSearchCountryList);
        } else {
            mAdapter.changeData(mCountryList);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Lets this fragment take part in options menu callbacks.
        setHasOptionsMenu(true);
    }

    @Override
    public void onAttach(@NonNull Context activity) {
        super.onAttach(activity);
        if (activity instanceof CountryCodeSelectionListener) {
            mContainerListener = (CountryCodeSelectionListener) activity;
        }
        // Fills mPhoneNumberUtil and mLocaleUtil, which onCreateDialog reads, so it must run
        // before the dialog is built.
        DaggerHelper.getAppComponent().inject(this);
        // The style must be set before the dialog is created to take effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.ActionThemeDialog);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated without a parent because the view is handed to the alert dialog below.
        View view = requireActivity().getLayoutInflater().inflate(R.layout.fragment_country_code_selector, null);
        // Binding must come before the toolbar and recycler view fields are used.
        ButterKnife.bind(this, view);
        mToolbar.inflateMenu(R.menu.search_menu);
        prepareMenu(mToolbar.getMenu());

        Locale country = mLocaleUtil.getDeviceLocalle();
        String savedCountry = mLocaleUtil.getSavedLocalle().getCountry();

        int listSelected = 0;
        Set<String> countrySet = mPhoneNumberUtil.getSupportedRegions();
        String[] region = countrySet.toArray(new String[countrySet.size()]);

        // One entry per supported region: display name, region code and calling code, e.g. region
        // DE gives calling code 49.
        for (int i = 0; i < countrySet.size(); i++) {
            //using this to get the display name for all countries
            Locale displayCountry = new Locale(country.getCountry(), region[i]);
            String fullName = displayCountry.getDisplayCountry();
            String abbrev = region[i];
            int code = mPhoneNumberUtil.getCountryCodeForRegion(region[i]);

            // Entries arrive in the set's iteration order; the list is then sorted by display name
            // with plain String comparison, so the selected index is looked up only after the
            // sort.
            mCountryList.add(new CountryCodeViewModel(fullName, abbrev, code));
        }

        //Setting up the list in an alphabetically order
        mCountryList.sort((lhs, rhs) -> lhs.getCountryName().compareTo(rhs.getCountryName()));

        //Setting up users current country as the first selected one
        for (int i = 0; i < mCountryList.size(); i++) {
            // Region codes come from a set, so at most one entry matches; with no match
            // listSelected stays 0 and the list opens at the top.
            if (mCountryList.get(i).getCountryAbbrev().equals(savedCountry)) {
                listSelected = i;
            }
        }

        // The saved country also decides which row the adapter highlights.
        String defaultLocale = mLocaleUtil.getSavedLocalle().getCountry();
        mAdapter = new CountryCodeSelectorRecyclerAdapter(getContext(), mCountryList, mListener, defaultLocale);

        mRecyclerView.setAdapter(mAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        // Scrolls to the saved country's index in the sorted list.
        layoutManager.scrollToPosition(listSelected);

        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setNegativeButton(getString(R.string.cancel).toUpperCase(), (di, which) -> di.dismiss()).setView(view).create();

        // Throws if the dialog has no window.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(R.color.primary_background);

        // The secure flag blocks screenshots and screen recording of this dialog when the
        // application asks for it.
        if (MainApplication.getThis().shouldSecureScreenCapture()) {
            Objects.requireNonNull(dialog.getWindow()).setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        return dialog;
    }

    /**
     * Configures the toolbar's search view and its listeners. The query listener drives
     * searchCountry, the open and close callbacks keep mSearching in step, and the last step
     * applies the saved flag to the view.
     */
    protected void prepareMenu(Menu menu) {
        MenuItem serachItem = menu.findItem(R.id.action_search);
        SearchManager searchManager = (SearchManager) requireActivity().getSystemService(Context.SEARCH_SERVICE);

        // Without the menu item, mSearch keeps whatever value it already had, which may be null.
        if (serachItem != null) {
            mSearch = (SearchView) serachItem.getActionView();
            mSearch.setQueryHint(getString(R.string.search_hint));
            TextView textView = mSearch.findViewById(R.id.search_src_text);
            textView.setHintTextColor(ContextCompat.getColor(requireContext(), R.color.text_quaternary));
            textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_primary));
            ImageView searchIcon = mSearch.findViewById(R.id.search_button);
            searchIcon.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.search_icon));
        }

        if (mSearch != null) {
            // Links the search view to the activity's searchable configuration.
            mSearch.setSearchableInfo(searchManager.getSearchableInfo(
                    requireActivity().getComponentName()));
            // Clears searching and restores the full list; returning false lets the search view do
            // its usual clear and collapse.
            mSearch.setOnCloseListener(() -> {
                mSearching = false;
                searchCountry(null);
                return false;
            });
            // An expanded search view may use the full toolbar width.
            mSearch.setOnSearchClickListener(v -> {
                mSearch.setMaxWidth(Integer.MAX_VALUE);
                mSearching = true;
            });
            mSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextChange(String newText) {
                    // Empty text shows the full list itself rather than a filtered copy of it.
                    if (TextUtils.isEmpty(newText)) {
                        searchCountry(null);
                    } else {
                        searchCountry(newText);
                    }
                    return true;
                }

                @Override
                public boolean onQueryTextSubmit(String query) {
                    // Submitting is consumed here, since filtering already happens as the text
                    // changes.
                    return true;
                }
            });

            mSearch.setOnQueryTextFocusChangeListener((v, hasFocus) -> {
                // Losing focus collapses the search view.
                if (!hasFocus) {
                    mSearch.setIconified(true);
                }
            });

            // The view's iconified state should be the opposite of mSearching; a match means they
            // disagree, e.g. a restored mSearching of true with an iconified view expands it.
            if (mSearch.isIconified() == mSearching) {
                mSearch.setIconified(!mSearching);
            }
        }
    }

}
