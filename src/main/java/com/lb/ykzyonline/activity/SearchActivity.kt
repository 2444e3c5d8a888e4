/*
 * Runs a search screen that first loads a ranked list into a two-column grid and, after a short
 * delay, focuses the search field and asks for the soft keyboard. Typing is debounced through
 * onInput. Each settled, non-blank text fires getDataList, records a statistic, hides the list
 * area and shows the results list. A result is drawn only if its text still matches the field.
 * Tapping a ranked item opens DownLinkDealActivity, and tapping a result opens WebViewActivity on
 * a page under the API domain.
 */
package com.lb.ykzyonline.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.lb.basemodel.BaseMVVMActivity
import com.lb.data.HistoryBean
import com.lb.provider.ApiFactory
import com.lb.provider.ServerDomain
import com.lb.provider.ServerDomainType
import com.lb.provider.flow.launchFlow
import com.lb.ykzyonline.adapter.SearchAdapter
import com.lb.ykzyonline.adapter.SearchHotAdapter
import com.lb.ykzyonline.databinding.ActivitySearchBinding
import com.lb.ykzyonline.viewmodel.MainViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SearchActivity : BaseMVVMActivity<MainViewModel, ActivitySearchBinding>() {

    private var hotAdapter : SearchHotAdapter? = null
    private var searchAdapter : SearchAdapter? = null
    private val mList = mutableListOf<HistoryBean>()

    override fun getViewBinding(): ActivitySearchBinding =
        ActivitySearchBinding.inflate(layoutInflater)

    /**
     * The query text is captured in the success block, so the result can be checked against
     * whatever the field holds when the response arrives.
     */
    private fun getDataList(str: String){
        launchFlow(
            requestCall = {
                val list = ApiFactory.getApi().getResource(str)
                list
            },
            successBlock = {
                // an answer to an earlier text, arriving late, does not replace the current one
                if (it != null && str == binding.edtSearch.text.toString()){
                    initSearchRecyclerView(it as MutableList<HistoryBean>,str)
                }

            }
        )
    }


    /**
     * A null list leaves hotAdapter null, and the grid then gets a null adapter and shows nothing.
     * The click handler reads the captured list by position, so it relies on that list matching
     * what the adapter shows.
     */
    private fun initRecyclerView(list : List<HistoryBean>?){
        binding.rvList.layoutManager = GridLayoutManager(this,2)
        hotAdapter=list?.let {
            SearchHotAdapter(it, object : SearchHotAdapter.OnItemClickListener{
                override fun onItemClick(position: Int) {
                    vm?.saveStatistics("SearchActivity","热门点击",list[position].name.toString(),"")
                    DownLinkDealActivity.start(this@SearchActivity, list[position], 0)
                }
            })
        }
        binding.rvList.adapter = hotAdapter
        hotAdapter?.notifyDataSetChanged()


    }

    /**
     * A new LinearLayoutManager and SearchAdapter are built on every call, so each response fully
     * replaces the earlier results. An empty list instead shows the clNull view and hides
     * rvSearch. consult is the query text handed to the adapter together with the items.
     */
    private fun initSearchRecyclerView(list : List<HistoryBean>,consult:String){
        if (list.size > 0){
            binding.clNull.visibility = View.GONE
            binding.rvSearch.visibility = View.VISIBLE
            binding.rvSearch.layoutManager = LinearLayoutManager(this,LinearLayoutManager.VERTICAL ,false)
            searchAdapter = SearchAdapter(consult,list, object : SearchAdapter.OnItemClickListener{
                override fun onItemClick(position: Int) {
                    vm?.saveStatistics("SearchActivity","搜索点击",list[position].name.toString(),"")
                    // The URL is the API domain plus a fixed hash route, and the item name fills
                    // both remaining arguments.
                    WebViewActivity.start(
                        this@SearchActivity,
                        ServerDomain.get(ServerDomainType.API) + "#/pages/wp/seaRes",
                        list[position].name,
                        list[position].name
                    )
                }

            })
            binding.rvSearch.adapter= searchAdapter
            hotAdapter?.notifyDataSetChanged()

        } else{
            binding.clNull.visibility = View.VISIBLE
            binding.rvSearch.visibility = View.GONE
        }

    }



    /**
     * Debounces text changes. With debounce 1000, typing "a", "b" and "c" 200 ms apart cancels the
     * first two jobs, so onText gets only "abc", 1000 ms after the last key. If no lifecycle owner
     * is found in the view tree, it returns without adding a watcher, and typing then triggers
     * nothing.
     */
    private fun AppCompatEditText.onInput(
        debounce: Long = 300L,
        onText: (String) -> Unit
    ) {
        val lifecycle = findViewTreeLifecycleOwner()?.lifecycle ?: return

        val watcher = object : TextWatcher {
            private var job: Job? = null

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Cancelling the pending job is what drops the intermediate texts. Only the latest
                // edit survives its delay.
                job?.cancel()
                // The lifecycle coroutineScope is cancelled when the lifecycle is destroyed, so a
                // pending delay never calls onText after that.
                job = lifecycle.coroutineScope.launch {
                    delay(debounce) // 延迟等待输入稳定
                    onText(s.toString())
                }
            }
        }

        addTextChangedListener(watcher)

        // 生命周期感知：页面销毁时移除监听
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                removeTextChangedListener(watcher)
            }
        })
    }


    private fun updateList(list : List<HistoryBean>) {
        mList.clear()
        mList.addAll(list)
        searchAdapter?.notifyDataSetChanged()
    }

    override fun doInit() {

        launchFlow(
            requestCall = {
                val list = ApiFactory.getApi().getRankList()
                list
            },
            successBlock = {
                if (it != null){
                    initRecyclerView(it as MutableList<HistoryBean>)
                }
            }
        )

        // 确保页面初始化完成后再请求焦点
        binding.edtSearch.postDelayed({
            binding.edtSearch.requestFocus()
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            // SHOW_IMPLICIT is only a request, and the system may decline to show the keyboard.
            imm.showSoftInput(binding.edtSearch, InputMethodManager.SHOW_IMPLICIT)
        }, 200)

    }

    override fun doListener() {

        // A one-second debounce replaces the 300 ms default. Blank text, such as a cleared field,
        // does nothing, so the previous results and visibility stay as they were.
        binding.edtSearch.onInput(1000) { text ->
            if (text.isNotBlank()) {
                getDataList(text)
                vm?.saveStatistics("SearchActivity","搜索词",text.toString(),"")
                LogUtils.e("输出text--》》》${text}")
                // Nothing in this file makes llList visible again once a search has run.
                binding.llList.visibility = View.GONE
                binding.rvSearch.visibility = View.VISIBLE

            }

        }

    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            Intent(context, SearchActivity::class.java).apply {
                context.startActivity(this)
            }
        }
    }
}
