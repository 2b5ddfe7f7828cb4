/*
 * Shows the magazine article list. The fragment sets its toolbar on the host activity, attaches a
 * MagazineAdapter fed by MagazineViewModel's magazines LiveData, and asks the view model to load.
 * A tapped article comes back through openArticle and opens in a custom tab.
 */
package jp.zennetor.app.ui.magazine

import android.content.ActivityNotFoundException
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.android.support.DaggerFragment
import jp.zennetor.app.binding.MagazineFragmentBinding
import jp.zennetor.app.di.ViewModelFactory
import jp.zennetor.app.magazine.Magazine
import timber.log.Timber
import javax.inject.Inject

/**
 * The magazine's articles; a tap opens the article in a custom tab.
 */
class MagazineFragment : DaggerFragment() {

    companion object {
        fun newInstance(): MagazineFragment = MagazineFragment()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var viewModel: MagazineViewModel

    private lateinit var binding: MagazineFragmentBinding

    /**
     * Built once per fragment instance and reused for every article tap.
     */
    private val customTabsIntent: CustomTabsIntent = CustomTabsIntent.Builder().build()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Fragment-scoped; the adapter below gets a provider with the same scope.
        viewModel = ViewModelProvider(this, viewModelFactory).get(MagazineViewModel::class.java)
        binding = MagazineFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as AppCompatActivity).also {
            it.setSupportActionBar(binding.toolbar)
            it.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        val adapter = MagazineAdapter(requireContext(), null, viewModel, viewLifecycleOwner,
            ViewModelProvider(this, viewModelFactory), ::openArticle)
        binding.itemList.also {
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(it.context)
        }
        viewModel.magazines.observe(viewLifecycleOwner, Observer(adapter::setItems))
        // Runs on every view creation, after the observer is in place.
        viewModel.load()
    }

    private fun openArticle(magazine: Magazine) {
        try {
            customTabsIntent.launchUrl(requireContext(), Uri.parse(magazine.articleUrl))
        } catch (e: ActivityNotFoundException) {
            Timber.e(e, "Failed to open Chrome Custom Tabs. url is ${magazine.articleUrl}")
        }
    }
}
