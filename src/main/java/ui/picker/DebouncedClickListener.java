/*
 * Drops any item click that arrives within 600 ms of the previous one and passes the rest to
 * onDebouncedClick.
 */
package ui.picker;

import android.os.SystemClock;
import android.view.View;

/**
 * 防抖动事件监听器
 * 防止[RecyclerView]列表项目频繁的点击行为处理.
 */
public abstract class DebouncedClickListener implements OnItemClickListener{
    private static final long MIN_CLICK_DELAY_TIME = 600L;
    public long lastClickTime = 0L;//上次点击的时间

    public abstract void onDebouncedClick(View v,int position);

    @Override
    public void onItemClick(View v, int position) {
        long currentTime = SystemClock.uptimeMillis();
        long elapsedTime = currentTime-lastClickTime;
        // This is updated before the check, so dropped clicks also restart the window; clicks at
        // 1000, 1500 and 2000 ms let only the first through.
        lastClickTime = currentTime;
        if(elapsedTime<=MIN_CLICK_DELAY_TIME){
            return ;
        }
        onDebouncedClick(v,position);
    }
}
