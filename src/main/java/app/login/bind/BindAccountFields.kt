package app.login.bind

import com.talbetix.soulu.login.viewModel.PhoneLoginViewModel

/** The account a bind or unbind request is about: "EMAIL" for the email flows, else "PHONE". */
fun accountTypeOf(model: PhoneLoginViewModel): String = if (model.isEmail()) "EMAIL" else "PHONE"

/** The token of the code last sent for [model]'s account (prefix and number, or the email). */
fun codeTokenOf(model: PhoneLoginViewModel): String? = model.codeToken

/**
 * Reports the outcome of a set-password step: [eventName] with the [page], the result [label] and
 * an optional [detail] (the error message or response code).
 */
fun reportSetPasswordResult(model: PhoneLoginViewModel, eventName: String, page: String, label: String, detail: String? = null) {
    com.talbetix.soulu.common.report.ReportBuilder().eventName(eventName).extra1(page).label(label)
        .actionParam(detail).extra4(model.getExtra4()).send()
}
