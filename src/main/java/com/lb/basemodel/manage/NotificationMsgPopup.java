/*
 * Shows a popup as wide as the screen with a scrolling list of permission names and their
 * descriptions. The constructor builds the row list from the given enum entries, and onCreate
 * later binds that same list to the RecyclerView adapter, so the rows must be settled before the
 * popup is created.
 */
package com.lb.basemodel.manage;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.lb.action.PermissionDesEnum;
import com.lb.basemodel.R;
import com.lb.util.DensityUtils;
import com.lxj.xpopup.core.PositionPopupView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 权限说明弹框，同名权限只显示一次
 */
public class NotificationMsgPopup extends PositionPopupView {
    /**
     * Rows in first-seen order; this is the list the adapter displays.
     */
    public List<PermissionDesEnum> permissions = new ArrayList<>();
    /**
     * Records which display names already have a row; only the constructor writes to it.
     */
    public Map<String,PermissionDesEnum> permissionsByName = new HashMap<>();
    public NotificationMsgPopup(@NonNull Context context, List<PermissionDesEnum> selectedPermissions) {
        super(context);

        // Keeps the first entry for each display name and drops later ones, so their descriptions
        // are never shown; for example ITEM1 and ITEM2 share a name, and passing both yields one
        // row with ITEM1's description. selectedPermissions must not be null.
        for(PermissionDesEnum permissionDesEnum:selectedPermissions){
            if(!permissionsByName.containsKey(permissionDesEnum.getPermissionName())){
                permissionsByName.put(permissionDesEnum.getPermissionName(),permissionDesEnum);
                permissions.add(permissionDesEnum);
            }
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_notification_msg;
    }

    @Override
    public int getPopupWidth() {
        return ScreenUtils.getScreenWidth();

    }

    @Override
    public void onCreate() {
        super.onCreate();
        RecyclerView rvPermission = findViewById(R.id.rvPermission);
        rvPermission.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Adds 8dp above every row, the first one included, and nothing on the other
                // sides.
                outRect.set(0,DensityUtils.dp2px(8),0,0);
            }
        });
        rvPermission.setAdapter(new BaseQuickAdapter<PermissionDesEnum, QuickViewHolder>(permissions) {
            @Override
            public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable PermissionDesEnum item) {
                // A null item leaves the recycled row's previous text in place.
                if (item == null) {
                    return;
                }
                holder.setText(R.id.tvName, item.getPermissionName());
                holder.setText(R.id.tvDescription, item.getDescription());
            }

            @NonNull
            @Override
            public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new QuickViewHolder(R.layout.item_popup_notification, parent);
            }
        });


    }


}
