/*
 * Shows the recovered username taken from the "USERNAME" argument and offers a button back to
 * sign-in. The username is read in onCreate, and onCreateView fills the text and wires the button
 * right after inflating. Returning starts LoginActivity with a slide transition and finishes the
 * host activity.
 */
package com.pe.login.forgot

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.pe.RalrolixFragment
import com.pe.R
import com.pe.databinding.FragmentForgotUsernameDisplayBinding
import com.pe.login.LoginActivity

class PIAMForgotUsernameDisplayFragment : RalrolixFragment() {

    private var username: String = ""

    /**
     * Assigned in onCreateView and never cleared.
     */
    private lateinit var binding: FragmentForgotUsernameDisplayBinding

    private fun init() {
        binding.tvUsername.text = username
        binding.btnReturnSignIn.setOnClickListener { onReturnSignInClick(it) }
    }

    private fun onReturnSignInClick(view: View) {
        startActivity(Intent(requireContext(), LoginActivity::class.java))
        requireActivity()
            .overridePendingTransition(R.anim.slidein_left, R.anim.slideout_right)
        // Finishing after the start means Back from the login screen does not come back here.
        requireActivity().finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireArguments().run {
            // A missing key gives null, and toString turns it into the text "null" rather than an
            // empty string.
            username = getString("USERNAME").toString()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentForgotUsernameDisplayBinding.inflate(inflater, container, false)
        // Safe to bind here because username was already set in onCreate.
        init()
        return binding.root
    }

    companion object {
        fun newInstance(userName: String) : PIAMForgotUsernameDisplayFragment {
            return PIAMForgotUsernameDisplayFragment().apply {
                arguments = Bundle().apply {
                    putString("USERNAME", userName)
                }
            }
        }
    }
}
