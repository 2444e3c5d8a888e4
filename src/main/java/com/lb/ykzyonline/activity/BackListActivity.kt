/*
 * Lists uploaded files in a four-column grid and pages through them with the refresh layout's
 * load-more footer. doInit requests the first page and observes two LiveData streams from the view
 * model. upLoadInfoBean builds the adapter, and upLoadMoreBean appends to that adapter, so
 * appending relies on a first page having already arrived. onLoadMore advances the page counter
 * and requests the next page, and its result comes back through the second observer. Tapping an
 * item opens a picture, video or record screen, chosen by the file's extension.
 */
package com.lb.ykzyonline.activity

import android.content.Context
import android.content.Intent

import androidx.recyclerview.widget.GridLayoutManager

import com.lb.basemodel.BaseMVVMActivity
import com.lb.data.UpLoadInfoBean
import com.lb.ykzyonline.adapter.BackHisAdapter
import com.lb.ykzyonline.databinding.ActivityBackListBinding
import com.lb.ykzyonline.viewmodel.MainViewModel

import com.scwang.smart.refresh.layout.api.RefreshLayout

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

class BackListActivity:BaseMVVMActivity<MainViewModel,ActivityBackListBinding>(), OnLoadMoreListener {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, BackListActivity::class.java))
        }
    }

    private var pageSize = 20
    /**
     * Pre-incremented in onLoadMore, so the first load-more asks for page 2, the next for page 3.
     */
    private var page = 1

    private var backHisAdapter: BackHisAdapter? = null

    private fun initUpRecy(list: MutableList<UpLoadInfoBean>?) {
        binding.rvList.layoutManager = GridLayoutManager(this, 4)
        // A null list leaves the adapter null, and the grid is then given no adapter.
        backHisAdapter = list?.let {
            BackHisAdapter(it, object : BackHisAdapter.OnItemClickListener {
                override fun onItemClick(rowIndex: Int, position: Int) {
                    // The text after the last dot, lowercased, picks the screen: "x.JPG" opens the
                    // picture viewer, "a.mp4" the video player, and a path with no dot counts as
                    // "apk" and goes to the record screen.
                    when (it[position].file_path.substringAfterLast('.', "apk").lowercase()) {
                        "bmp", "gif", "jpg", "png", "jpeg", "webp" -> {
                            //bmp gif jpg png jpeg webp
                            ShowPictureActivity.start(this@BackListActivity, it[position])
                        }
                        "mp4" -> {
                            ShowVideoActivity.start(this@BackListActivity, it[position])
                        }
                        else -> {
                            UpRecordActivity.start(this@BackListActivity, it[position])
                        }
                    }
                }
            })
        }
        binding.rvList.adapter = backHisAdapter
        backHisAdapter?.notifyDataSetChanged()

    }

    override fun doInit() {
        binding.mSmartRefreshLayout?.setOnLoadMoreListener(this)

        vm?.getBackFile()
        vm?.upLoadInfoBean?.observe(this) {
            // A null or empty first page leaves the grid without a new adapter.
            if (it != null) {
                if (it.isNotEmpty()) {
                    initUpRecy(it as MutableList<UpLoadInfoBean>)
                }
            }
        }
        vm?.upLoadMoreBean?.observe(this) {
            if (it == null) {
                binding.mSmartRefreshLayout?.finishLoadMoreWithNoMoreData()
            } else {
                if (it.isNotEmpty()) {
                    // The count taken before appending is where the insert starts: 20 rows plus 5
                    // new ones gives notifyItemRangeInserted(20, 5).
                    val itemCount = backHisAdapter!!.getItemCount()
                    backHisAdapter?.addData(it)
                    backHisAdapter?.notifyItemRangeInserted(itemCount, it.size)
                    binding.mSmartRefreshLayout?.finishLoadMore()
                } else {
                    //没有更多了
                    binding.mSmartRefreshLayout?.finishLoadMoreWithNoMoreData()
                }

            }
        }

    }

    override fun doListener() {

    }

    override fun getViewBinding() = ActivityBackListBinding.inflate(layoutInflater)

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        val nextPage = ++page
        vm?.getBackFile(nextPage,pageSize)
        // The footer is closed right after the request is sent; the observer in doInit closes it
        // again or marks no more data once the page arrives.
        binding.mSmartRefreshLayout?.finishLoadMore()
    }


}
