/*
 * Binds one ExternalLinkData object to a list-item layout that has a title, an icon glyph, a
 * message and a button. Each of the four texts drives its own view, and an empty or null text
 * hides that view with GONE. setExternalLinkData, or setVariable with id 11, stores the object and
 * sets a dirty bit under the instance lock, then requests a rebind. executeBindings later takes a
 * snapshot of the bits, clears them, reads the four getters and pushes text and visibility to the
 * views. invalidateAll forces the same full pass, and the constructor calls it so the first frame
 * is bound even before any data is set.
 */
package com.pe.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.pe.R;
import com.pe.datamanager.miniservices.externallinks.ExternalLinkData;

public class ListItemExternalLinkBindingImpl extends ListItemExternalLinkBinding  {

    /**
     * Always null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions, mapped to their slot in the bindings
        // array: the card goes to slot 5 and the inner root to slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.screening_card_view, 5);
        sViewsWithIds.put(R.id.root, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ListItemExternalLinkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array, which is slots 0 to 6 as cast by the private
        // constructor; slot 0 is the bound root, 1 to 4 are the bound text views and button, and 5
        // to 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemExternalLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[6]
            , (MaterialCardView) bindings[5]
            );
        // Clears the tags that mapBindings read, so these views keep no leftover binding tag.
        this.externalLinkButton.setTag(null);
        this.externalLinkIcon.setTag(null);
        this.externalLinkMessage.setTag(null);
        this.externalLinkTitle.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks every binding dirty and schedules the first executeBindings, so all four views
        // start hidden when no data has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with only bit 0x2, which lies inside the 0x3
                // mask in executeBindings, so the next pass rebinds every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones value the field holds before the
            // constructor runs invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, which tells the caller that this layout does not declare
        // that variable.
        boolean variableSet = true;
        // 11 is the generated id of the externalLinkData variable
        if (11 == variableId) {
            setExternalLinkData((ExternalLinkData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExternalLinkData(@Nullable ExternalLinkData ExternalLinkData) {
        // The reference is stored before the dirty bit is set, so a rebind triggered by the bit
        // always reads this object; repeated calls before the rebind collapse into one pass.
        this.mExternalLinkData = ExternalLinkData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding that variable 11 changed; this is
        // separate from the view update that requestRebind schedules.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and resets them under the lock, so a set call that arrives
        // during binding marks the binding dirty again for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String exExternalLinkName = null;
        String exGetExternalLinkIconUnicode = null;
        String exExternalLinkDescription = null;
        int externalLinkNameVisibility = 0;
        int externalLinkIconVisibility = 0;
        int externalLinkDescriptionVisibility = 0;
        int externalLinkButtonTextVisibility = 0;
        ExternalLinkData externalLinkData = mExternalLinkData;
        String exExternalLinkButtonText = null;

        // The 0x3 mask matches either a new data object (0x1) or a full invalidate (0x2); both
        // lead to the same full rebind.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null object leaves all four strings null, so every isEmpty check below is true
                // and all four views become GONE.
                if (externalLinkData != null) {
                    // read ex.externalLinkName
                    exExternalLinkName = externalLinkData.getExternalLinkName();
                    // read ex.getExternalLinkIconUnicode()
                    exGetExternalLinkIconUnicode = externalLinkData.getGetExternalLinkIconUnicode();
                    // read ex.externalLinkDescription
                    exExternalLinkDescription = externalLinkData.getExternalLinkDescription();
                    // read ex.externalLinkButtonText
                    exExternalLinkButtonText = externalLinkData.getExternalLinkButtonText();
                }

                // read TextUtils.isEmpty(ex.externalLinkName)
                boolean externalLinkNameEmpty = TextUtils.isEmpty(exExternalLinkName);
            // Writes the chosen branch into the local copy of the flags only: per the flag mapping
            // below, 0x20 marks an empty name and 0x10 a non-empty one; the same pattern follows
            // for the icon, the description and the button.
            if((dirtyFlags & 0x3L) != 0) {
                if(externalLinkNameEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read TextUtils.isEmpty(ex.getExternalLinkIconUnicode())
                boolean externalLinkIconEmpty = TextUtils.isEmpty(exGetExternalLinkIconUnicode);
            if((dirtyFlags & 0x3L) != 0) {
                if(externalLinkIconEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read TextUtils.isEmpty(ex.externalLinkDescription)
                boolean externalLinkDescriptionEmpty = TextUtils.isEmpty(exExternalLinkDescription);
            if((dirtyFlags & 0x3L) != 0) {
                if(externalLinkDescriptionEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read TextUtils.isEmpty(ex.externalLinkButtonText)
                boolean externalLinkButtonTextEmpty = TextUtils.isEmpty(exExternalLinkButtonText);
            if((dirtyFlags & 0x3L) != 0) {
                if(externalLinkButtonTextEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // Example: name "Docs", icon "", description null and button "Open" give a visible
                // title, a GONE icon, a GONE message and a visible button.
                externalLinkNameVisibility = externalLinkNameEmpty ? View.GONE : View.VISIBLE;
                externalLinkIconVisibility = externalLinkIconEmpty ? View.GONE : View.VISIBLE;
                externalLinkDescriptionVisibility = externalLinkDescriptionEmpty ? View.GONE : View.VISIBLE;
                externalLinkButtonTextVisibility = externalLinkButtonTextEmpty ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // The button receives text through the TextView adapter because Button extends
                // TextView; each view's text and visibility come from the same string, so an empty
                // text is set and then hidden.
                TextViewBindingAdapter.setText(this.externalLinkButton, exExternalLinkButtonText);
            this.externalLinkButton.setVisibility(externalLinkButtonTextVisibility);

                TextViewBindingAdapter.setText(this.externalLinkIcon, exGetExternalLinkIconUnicode);
            this.externalLinkIcon.setVisibility(externalLinkIconVisibility);

                TextViewBindingAdapter.setText(this.externalLinkMessage, exExternalLinkDescription);
            this.externalLinkMessage.setVisibility(externalLinkDescriptionVisibility);

                TextViewBindingAdapter.setText(this.externalLinkTitle, exExternalLinkName);
            this.externalLinkTitle.setVisibility(externalLinkNameVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): externalLinkData
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(ex.externalLinkButtonText) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): TextUtils.isEmpty(ex.externalLinkButtonText) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): TextUtils.isEmpty(ex.externalLinkName) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): TextUtils.isEmpty(ex.externalLinkName) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): TextUtils.isEmpty(ex.getExternalLinkIconUnicode()) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): TextUtils.isEmpty(ex.getExternalLinkIconUnicode()) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): TextUtils.isEmpty(ex.externalLinkDescription) ? View.GONE : View.VISIBLE
        flag 9 (0x200L): TextUtils.isEmpty(ex.externalLinkDescription) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
