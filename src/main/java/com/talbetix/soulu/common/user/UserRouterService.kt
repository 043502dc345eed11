/*
 * Empty ARouter provider interface that adds no members to IProvider.
 */
package com.talbetix.soulu.common.user

import com.alibaba.android.arouter.facade.template.IProvider

interface UserRouterService : IProvider {
}
