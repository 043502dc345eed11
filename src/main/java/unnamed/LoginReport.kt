package unnamed

import com.talbetix.soulu.common.report.ReportBuilder

/** Sends a report of the login and register flow. */
fun sendLoginReport(builder: ReportBuilder) {
    builder.send()
}

/** Sends a report of the phone or email login flow, tagged with the flow's entry ([PhoneLoginViewModel.getExtra4]). */
fun reportEvent(viewModel: com.talbetix.soulu.login.viewModel.PhoneLoginViewModel, builder: ReportBuilder) {
    builder.extra4(viewModel.getExtra4()).send()
}
