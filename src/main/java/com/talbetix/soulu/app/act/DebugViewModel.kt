package com.talbetix.soulu.app.act

import androidx.lifecycle.ViewModel

class DebugViewModel : ViewModel() {

}
