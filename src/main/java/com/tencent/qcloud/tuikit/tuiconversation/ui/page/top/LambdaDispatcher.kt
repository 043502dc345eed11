package com.tencent.qcloud.tuikit.tuiconversation.ui.page.top
