/*
 * Screen listing blocked users. onCreateView fetches the activity-scoped BlockUsersViewModel,
 * binds it to the layout and installs the toolbar as the action bar. onViewCreated builds the
 * adapter from the list the view model currently holds. onActivityCreated then observes the list,
 * messages and count and starts loading. The observers call the adapter, so they must be attached
 * after it is created.
 */
package jp.zennetor.app.ui.block

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import jp.zennetor.app.binding.BlockUsersFragmentBinding
import jp.zennetor.app.di.ViewModelFactory

class BlockUsersFragment : DaggerFragment() {
    @Inject lateinit var viewModelFactory: ViewModelFactory

    private lateinit var viewModel: BlockUsersViewModel
    private lateinit var binding: BlockUsersFragmentBinding
    private lateinit var adapter: BlockUsersAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to the activity, so the same instance survives when this fragment's view is
        // recreated.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[BlockUsersViewModel::class.java]
        binding = BlockUsersFragmentBinding.inflate(inflater, container, false).apply {
            this.lifecycleOwner = this@BlockUsersFragment.viewLifecycleOwner
            this.viewModel = this@BlockUsersFragment.viewModel
        }
        val activity = requireActivity() as? AppCompatActivity
        if (activity != null) activity.setSupportActionBar(binding.toolbar)
        var ab = activity?.supportActionBar
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true)
            ab.setDisplayShowTitleEnabled(true)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = requireContext()
        // This may still be null, in which case the adapter shows nothing until the observer
        // delivers a list.
        val blocks = viewModel.getBlocks().value
        adapter = BlockUsersAdapter(
                context, blocks, viewModel, this, ViewModelProvider(this, viewModelFactory)
        )
        binding.blockList.apply {
            adapter = this@BlockUsersFragment.adapter
            layoutManager = LinearLayoutManager(this.context)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.getBlocks().observe(viewLifecycleOwner, Observer { msg ->
            adapter.updateBlocks(msg)
        })

        viewModel.getMessage().observe(viewLifecycleOwner, Observer { msg ->
            Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
        })

        viewModel.getBlockCount().observe(viewLifecycleOwner, Observer { msg ->
            // 件数が0以下になったら一覧を空にする
            if (msg <= 0) {
                // Clearing keeps the footer, because the adapter sets an empty list rather than
                // null.
                adapter.clearBlocks()
            }
        })

        // Loading starts only after every observer is attached.
        viewModel.loadBlocks()
    }

    companion object {
        fun newInstance() =
                BlockUsersFragment()
    }
}
