/*
 * Sends a statistics event to the API with the page, event, event content and resource names, plus
 * the current user's id.
 */
package com.lb.ykzyonline.viewmodel

import com.lb.provider.ApiFactory
import com.lb.provider.BaseResponse
import com.lb.ykzyonline.biz.UserBiz

suspend fun saveStatisticsRequest(  pageName: String,
                                    eventName: String,
                                    eventContent: String,
                                    resourceName: String
     ): BaseResponse<Any>
{
    // Both literal 1 arguments are fixed, so callers cannot change them. The user id is read fresh
    // from UserBiz on each call.
    return  ApiFactory.getApi().statistics(UserBiz.getInstance().userId,1,pageName,eventName,eventContent,resourceName,1)
}
