/*
 * Lists transfers that arrive as JSON text in the arguments, reusing the fans layout with its
 * divider line hidden. Tapping a row opens the player detail screen for that row's playerId and
 * teamId.
 */
package com.bellatix.zdty.fragment.data.team

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONArray
import com.bellatix.zdty.activity.data.database.PlayerDetailActivity
import com.bellatix.zdty.adapter.data.team.TransferAdapter
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.databinding.FragmentFansBinding
import com.bellatix.zdty.tools.json.JsonTools

class TransferFragment : BaseFragment<FragmentFansBinding>() {
    private var adapter = TransferAdapter(ArrayList())
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun init(){
        // "into" takes precedence, otherwise "out"
        val transfers: JSONArray? = JSON.parseArray(arguments?.getString("into") ?: arguments?.getString("out"))
        viewBind?.apply {
            fansLine.visibility = View.GONE
            recycleFans.layoutManager = LinearLayoutManager(requireActivity())
            recycleFans.adapter = adapter
            // The adapter holds the rows in the same order as the array, so a click position picks
            // the matching element of transfers.
            adapter.setList(JsonTools.toList(transfers))
            adapter.setOnItemClickListener { _, _, position ->
                val jsonObject = transfers!!.getJSONObject(position)
                // Missing fields fall back to empty strings rather than null.
                val playerId = JsonTools.getDataString(jsonObject, "playerId", "")
                val teamId = JsonTools.getDataString(jsonObject, "teamId", "")
                PlayerDetailActivity.playerIntent(requireActivity(),playerId,teamId)
            }
        }
    }
}
