/*
 * Inflates dialog_photo_chooser, binds its two rows with ButterKnife and forwards each tap to the
 * host through mListener. The listener is held from onAttach to onDetach and the bindings from
 * onCreateView to onDestroyView, so taps outside those windows do nothing.
 */
package com.pe.photouploads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.pe.R;

/**
 * Bottom sheet that asks where a new photo comes from: the gallery or the camera. The choice goes
 * to the host activity, which must implement PhotoUploadChooseFragmentListener; the host dismisses
 * the sheet.
 */
@SuppressLint("NonConstantResourceId")
public class PhotoUploadChooserFragment extends BottomSheetDialogFragment {

    private PhotoUploadChooseFragmentListener mListener;
    /**
     * Kept so onDestroyView can release the view bindings; the sheet's view can be destroyed and
     * created again while the fragment lives.
     */
    private Unbinder mUnbinder;

    public static PhotoUploadChooserFragment newInstance() {
        return new PhotoUploadChooserFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must implement the listener; otherwise attaching throws ClassCastException.
        try {
            mListener = (PhotoUploadChooseFragmentListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context + " must implement PhotoUploadChooseFragmentListener");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_photo_chooser, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset make a second onDestroyView without a new onCreateView a no-op.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After detach the click handlers see null and ignore the tap.
        mListener = null;
    }

    @OnClick(R.id.linear_layout_choose_photo)
    public void choosePhoto() {
        if (mListener != null) {
            // Only reports the choice; this fragment neither opens the gallery nor dismisses
            // itself.
            mListener.choosePhotoFromGallery();
        }
    }

    @OnClick(R.id.linear_layout_take_photo)
    public void takePhoto() {
        if (mListener != null) {
            mListener.takePhotoFromCamera();
        }
    }

    /**
     * onAttach casts the host context to this interface.
     */
    public interface PhotoUploadChooseFragmentListener {
        void choosePhotoFromGallery();

        void takePhotoFromCamera();
    }
}
