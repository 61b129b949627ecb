/*
 * Hosts the conversation list in a container layout with an action bar and forwards the result of
 * the new-message screen to it. The list fragment launches that screen through this activity, so
 * the result arrives here and becomes a refresh.
 */
package com.pe.contact.asyncmessaging;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.pe.RalrolixActivity;
import com.pe.RalrolixFragment;
import com.pe.R;
import com.pe.utils.Creator;

import java.util.Objects;

public class ConversationListActivity extends RalrolixActivity {

    public static final int REQUEST_SENT_MESSAGE = 101;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for REQUEST_SENT_MESSAGE triggers a refresh, and only when the
        // container currently holds the list fragment; other fragments or results are left alone.
        if (resultCode == RESULT_OK) {
            if(requestCode == REQUEST_SENT_MESSAGE) {
                Fragment fromContainer = getSupportFragmentManager().findFragmentById(R.id.container);
                if(fromContainer instanceof ConversationListFragment) {
                    ((ConversationListFragment) fromContainer).refresh();
                }
            }
        }

        // The base class still receives every result, including the one handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container_actionbar);

        addFragment(R.id.container, new Creator<RalrolixFragment>() {
            @Override
            public RalrolixFragment create() {
                return ConversationListFragment.newInstance();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        Objects.requireNonNull(getSupportActionBar()).setTitle(R.string.conversations_list_title);
    }
}
