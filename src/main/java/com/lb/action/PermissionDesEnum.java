/*
 * Maps Android permission strings to a display name and a user-facing description, so UI code can
 * turn a requested permission into an explanation row. Lookups go through getDesForPermission, and
 * several constants share one display name, which NotificationMsgPopup relies on when it builds
 * its rows. The three fields are mutable, and because each constant is a single shared instance,
 * any setter call changes what every caller sees.
 */
package com.lb.action;

import android.Manifest;

public enum PermissionDesEnum {
    ITEM1(Manifest.permission.READ_MEDIA_IMAGES, "存储权限","获取存储权限"),
    ITEM2(Manifest.permission.READ_MEDIA_VIDEO, "存储权限","获取存储权限"),
    ITEM3(Manifest.permission.READ_MEDIA_AUDIO, "存储权限","获取存储权限"),
    ITEM4(Manifest.permission.WRITE_EXTERNAL_STORAGE, "存储权限","获取存储权限"),
    ITEM44(Manifest.permission.READ_EXTERNAL_STORAGE, "存储权限","获取存储权限"),
    ITEM5(Manifest.permission.READ_PHONE_STATE, "电话权限","获取手机信息，用于统计分析"),
    ITEM6(Manifest.permission.SYSTEM_ALERT_WINDOW, "悬浮窗权限","来电秀电话通知，以及微信壁纸需要"),
    ITEM11(Manifest.permission.POST_NOTIFICATIONS, "通知使用权限","用于退出后通知栏下载"),
    ITEM8(Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, "开启保活","微信壁纸和来电秀所需权限"),
    ITEM9("", "设置为默认电话应用","通过电话获取来电"),
    ITEM10("", "无障碍服务", "请按照该路径开启服务：通用-已下载的服务-百变秀秀-开启服务"),
    ITEM12(Manifest.permission.CAMERA, "相机权限","获取您的相机权限，用于透明壁纸"),
    ITEM13(Manifest.permission.ACCESS_FINE_LOCATION, "定位权限","获取您的定位信息，用于显示当前位置"),
    ITEM14(Manifest.permission.ACCESS_COARSE_LOCATION, "定位权限","获取您的定位信息，用于显示当前位置"),
    ITEM15(Manifest.permission.ACCESS_BACKGROUND_LOCATION, "后台定位权限","获取您的定位信息，用于显示当前位置"),
    ITEM16(Manifest.permission.READ_CONTACTS, "联系人权限","获取您的联系人信息，用于显示好友列表"),
    ITEM17(Manifest.permission.READ_CALL_LOG, "通话记录权限","获取您的通话记录信息，用于显示通话记录"),
    ITEM18(Manifest.permission.ACCESS_WIFI_STATE, "Wi-Fi权限","获取您的Wi-Fi信息，用于显示当前位置"),
    ITEM19(Manifest.permission.VIBRATE, "震动权限","获取您的震动权限，用于震动效果"),
    ITEM20(Manifest.permission.REQUEST_INSTALL_PACKAGES, "安装权限","获取您的震动权限，用于震动效果"),
    ITEM21(Manifest.permission.MANAGE_EXTERNAL_STORAGE, "所有文件访问权限","获取所有文件访问权限，用于访问文件"),
    ITEM22(Manifest.permission.QUERY_ALL_PACKAGES, "所有app包名权限","获取访问app名称，用户拉起app");

    /**
     * Non-final so the setters below can replace it; getDesForPermission compares against its
     * current value.
     */
    private String permission;
    private String permissionName;
    private String description;

    PermissionDesEnum(String permission, String permissionName, String description) {
        this.permission = permission;
        this.permissionName = permissionName;
        this.description = description;
    }

    /**
     * Returns a new array listing every constant in declaration order, the same order values()
     * gives.
     */
    public static PermissionDesEnum[] getAllItems(){
        return new PermissionDesEnum[]{ITEM1,ITEM2,ITEM3,ITEM4,ITEM44,ITEM5,ITEM6,ITEM11,ITEM8,ITEM9,ITEM10,ITEM12,ITEM13,ITEM14,
                ITEM15,ITEM16,ITEM17,ITEM18,ITEM19,ITEM20,ITEM21,ITEM22};
    }

    /**
     * Scans constants in declaration order and returns the first whose permission equals the
     * argument, or null when none does; a null argument matches nothing because equals is called
     * on the stored string, not on the argument.
     */
    public static PermissionDesEnum getDesForPermission(String permission){
        for(PermissionDesEnum permissionDesEnum:values()){
            if(permissionDesEnum.permission.equals(permission)){
                return permissionDesEnum;
            }
        }
        return null;
    }

    public String getDescription() {
        return description;
    }

    public String getPermission() {
        return permission;
    }

    public String getPermissionName() {
        return permissionName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public void setPermissionName(String permissionName) {
        this.permissionName = permissionName;
    }
}
