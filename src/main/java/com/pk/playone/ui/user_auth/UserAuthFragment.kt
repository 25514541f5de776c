package com.pk.playone.ui.user_auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.pk.playone.databinding.FragmentUserAuthBinding

/**
 * The player centre's verification page (PlayerCenterActivity builds it; no other file names it),
 * written from that caller: its view is FragmentUserAuthBinding's. The form's
 * logic (its view model, the area, bank and birthday pickers, the submit call) has no file.
 */
class UserAuthFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentUserAuthBinding.inflate(inflater).root
}
