/*
 * Runs the phone and e-mail log-in, sign-up, code-check and third-party bind or unbind screens
 * from one shared view model. Screens call an entry method such as loginOrSignup,
 * emailLoginOrSignup, settingBindPhone or sendVerifyCodeForThirdBindOrUnbind. That method asks
 * LoginApi to send a code, then posts a route name to router, which the screen turns into
 * navigation. The code screen then calls a check method; on success it stores codeToken and
 * verifyCode and routes on. The type field picks the channel and the analytics tags, while prefix,
 * mobile, email and state carry the entered account from call to call, so an entry method must run
 * before the resend and check methods. verifyCodeMap and startIntervalTime enforce a 60-second
 * wait before a new code can be sent, shown through btnText and btnEnable.
 */
package com.talbetix.soulu.login.viewModel

import app.login.bind.BindPhoneSetPasswordSuspend
import app.login.bind.RegisterOrModifyPasswordLambda
import app.util.HTProtectHelper
import app.analytics.LoginChannel
import android.text.Editable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.login.api.LoginApi
import app.BaseApplication
import com.talbetix.framework.livedata.BusMutableLiveData
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.Country
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.login.data.requestParam.PhoneEntity
import com.talbetix.soulu.login.data.requestParam.RequestCheckVerifyCode
import com.talbetix.soulu.login.data.requestParam.RequestSendVerifyCode
import com.talbetix.soulu.login.data.requestParam.RequestThirdBindUnBinLoginCheck
import com.talbetix.soulu.login.data.requestParam.ResponseNoBindCheck
import com.talbetix.soulu.login.data.requestParam.ResponseSendVerifyCode
import app.common.BaseApp
import remoteconfig.RemoteConfig
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.network2.ApiProvider
import com.talbetix.soulu.common.utils.CountryCodeUtils
import app.util.CountryInfo
import app.util.ToastHelper
import java.util.UUID

/**
 * One instance holds the whole flow's state across its screens. The mutable fields below are
 * written by one call and read by later ones, so the screens of a flow must share one instance for
 * the entered account and tokens to carry over.
 */
class PhoneLoginViewModel : ViewModel() {
    class Factory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Returns a new PhoneLoginViewModel whatever modelClass asks for. The unchecked cast
            // to T only holds when T is PhoneLoginViewModel or one of its supertypes.
            return PhoneLoginViewModel() as T
        }
    }

    /**
     * Flow number set by the caller. The code reads it this way: 1 is a new registration in
     * getRefer, 2 and 7 are third-party bind, 6 and 8 are unbind, and 4, 7 and 8 use the e-mail
     * channel. 5 gives an empty refer, and any other value counts as a phone log-in ('old_login',
     * 'register').
     */
    var type : Int = 0

    /**
     * Dialing code of the chosen country, copied from country at each phone entry step. Joined
     * with mobile it forms the verifyCodeMap key prefix + mobile.
     */
    var prefix: String? = null

    /**
     * The number as typed, without the prefix. The check methods send it alone as the phone field.
     */
    var mobile: String? = null

    /**
     * Set by the e-mail entry paths only after the format check passes.
     */
    var email:String? = null

    /**
     * Holds 'login' when the server says the account exists and 'sign' otherwise. report() sends
     * it as actionParam, and it stays null until a send-code answer arrives.
     */
    var state:String? = null

    // Time a code was last sent, keyed by phone number or email
    val verifyCodeMap = HashMap<String, Long>()

    /**
     * Token from a successful run of either check method. Each success overwrites it, and a failed
     * check leaves it unchanged.
     */
    var codeToken: String? = null

    /** The code the server accepted in the last check; binding with a password sends it again. */
    var verifyCode: String? = null

    /**
     * Types 7 and 8 map to EMAIL. Every other value maps to PHONE, including 4, which isEmail
     * treats as e-mail.
     */
    private fun getAccountBindType(): String {

        return if (type == 7 || type == 8){
            "EMAIL"
        }else{
            "PHONE"
        }
    }

    /**
     * True for types 2 and 6. Reads its parameter, not the type field.
     */
    private fun isVerifyPhoneCode(type:Int): Boolean{
        return type == 2 || type == 6
    }

    /**
     * True for types 2, 6, 7 and 8, bind or unbind on either channel.
     */
    fun isBindOrUnbind(type: Int): Boolean {
        return isThirdBind(type) || isThirdUnbind(type)
    }

    /**
     * Type 2 pairs with the phone-code test of isVerifyPhoneCode and type 7 with the EMAIL test of
     * getAccountBindType.
     */
    fun isThirdBind(type: Int): Boolean {
        return type == 2 || type == 7
    }

    /**
     * Type 6 pairs with the phone-code test and type 8 with the EMAIL test, by the same pairing as
     * isThirdBind.
     */
    fun isThirdUnbind(type: Int) = type==6 || type==8

    /**
     * Route names the screen observes and turns into navigation; null means no route yet. Posting
     * with postValue works from any thread, but if two routes are posted before the main thread
     * runs, observers receive only the last one.
     */
    val router = MutableLiveData<String?>(null)

    /**
     * Posted only from tryCheckCodeForThirdBindUnBind, after an unbind code passes the check.
     */
    private fun openMainHome() {
        router.postValue("main_home")
    }

    /**
     * After a log-in: the screen opens the one that follows log-in and closes this flow, once the
     * caller has kept the session (callers save the token after this call).
     */
    fun onLoginSuccess() {
        router.postValue("login_success")
    }

    /**
     * Sets the password of a new account (type 1) or resets it: the request goes out with the
     * device's risk-control token once HTProtect gives one.
     */
    fun registerOrModifyPassword(password: String, type: Int) {
        HTProtectHelper.getTokenAsync(
            HTProtectHelper.getBusinessIdRegister(), "1", RegisterOrModifyPasswordLambda(this, password, type)
        )
    }

    /** Binds the entered number or e-mail with [password] to the account signed in by a third party. */
    fun thirdSetPasswordAndBind(password: String) {
        viewModelScope.launch {
            // Runs the suspend bind helper in viewModelScope, so it is cancelled with the view
            // model. It receives the entered number, or an empty string when none was entered, and
            // the country code, which can be null.
            app.login.bind.thirdSetPasswordAndBind(this@PhoneLoginViewModel, mobile ?: "", country.value?.countryCode, password)
        }
    }

    /**
     * The code screen's skip in the bind flows: the account stays as it is and the app goes on as
     * after a log-in.
     */
    fun skipUpgrade(fragment: Fragment) {
        onLoginSuccess()
    }

    /** Binds the entered phone number, with [password] and the code checked before, to this account. */
    fun settingBindPhoneSetPassword(password: String) {
        viewModelScope.launch {
            // verifyCode is set only by a successful tryCheckCode. Before that, an empty string is
            // sent as the code.
            BindPhoneSetPasswordSuspend(this@PhoneLoginViewModel, password, verifyCode ?: "")
        }
    }

    /** After a new account's password is set: the profile steps that follow sign-up. */
    fun openSetProfile() {
        router.postValue("set_profile")
    }

    /** After a checked code: the set-password screen of the register or reset flow [type]. */
    fun openSetPassword(type: Int) {
        // The route carries the type: type 2, for example, gives 'set_password_2'.
        router.postValue("set_password_$type")
    }

    private fun openEnterPassword() {
        // Posted when the send-code answer says the account already exists.
        router.postValue("enter_password")
    }

    /** Opens the country list; the picked country comes back into [country]. */
    fun openCountryPhoneCodeList() {
        router.postValue("country_list")
    }

    /**
     * One random id per view model, sent as the label of every report() event, so all events of
     * one flow carry the same id.
     */
    private val sessionId = UUID.randomUUID().toString()

    /**
     * Sends a generic analytics event: c goes to extra, action to extra1, itemType to extra2 and
     * pageLocation to extra3. refer and extra4 come from the type field, label from sessionId and
     * actionParam from state, so the same call reports differently once type or state change.
     */
    fun report(
        event: String,
        c: String? = null,
        action: String? = null,
        itemType: String? = null,
        pageLocation: String? = null,
        itemId: String? = null
    ) {
        ReportBuilder()
            .eventName(event)
            .refer(getRefer(type))
            .extra(c)
            .itemId(itemId)
            .extra1(action)
            .extra2(itemType)
            .extra3(pageLocation)
            .label(sessionId)
            .actionParam(state)
            .extra4(getExtra4())
            .send()
    }

    /**
     * Analytics refer from a type: 1 gives 'new_reg', 5, 6 and 8 give an empty string, and any
     * other type, for example 2 or 7, gives 'old_login'. Callers pass either the field or their
     * own type argument.
     */
    fun getRefer(type: Int): String {
        return if (type == 1) {
            "new_reg"
        } else if ((type == 5 || isThirdUnbind(type))) {
            ""
        } else "old_login"
    }

    /**
     * True while a send-code request from the number screen is in flight (loginOrSignup,
     * settingBindPhone or the third-party path). It is set back to false whether the request
     * succeeded or threw.
     */
    val enterNumFragmentIsLoading = MutableLiveData<Boolean>(false)

    /**
     * The chosen country: its phoneCode becomes prefix and its countryCode goes into the request.
     * loginOrSignup and settingBindPhone read it with !!, so it must hold a value before they run.
     */
    val country = MutableLiveData<Country>()

    /**
     * Seeds country from the device country. Because this uses postValue, country.value stays null
     * until the main thread runs the posted task, not merely until the constructor returns.
     */
    init {
        val code = getCountryCode()
        country.postValue(
            Country(
                code,
                CountryInfo.dialingCodes[code],
                CountryInfo.countryNames[code],
                CountryInfo.flagEmojis[code]
            )
        )
    }

    private fun getCountryCode(): String {
        val code = CountryCodeUtils.getCountryCode()
        // CN and missing codes fall back to SA
        return if (code == "CN" || code.isNullOrEmpty()) "SA" else code
    }

    /**
     * Error text for the number screen, posted by the phone and third-party send paths. The posted
     * message is null when the request threw.
     */
    val enterNumFragmentErrorMsg = MutableLiveData<String?>(null)

    /**
     * Posted true only in emailLoginOrSignup, when the server call fails or the server answers
     * that no code was sent.
     */
    val isObtainVerifyCode = BusMutableLiveData<Boolean>()

    val enterNumFragmentErrorMsgDialog = BusMutableLiveData<String?>()

    /**
     * Next step on the number screen. Inside the 60-second window for prefix + number it skips the
     * request, restarts the countdown and opens the register code screen. Otherwise it asks the
     * server to send a code: an existing account goes to the password screen with state 'login',
     * and a new one records the send time and goes to the code screen with state 'sign'. Blank
     * input is only reported.
     */
    fun loginOrSignup(editable: Editable?) {
        // country.value must be set here. The report below runs before any input check, so an
        // empty or null field is still reported as number_next.
        prefix = country.value!!.phoneCode
        val countryCode = country.value!!.countryCode
        report(
            "number_next",
            prefix,
            editable.toString()
        )
        if (prefix == null) return
        if (country.value != null && editable != null && editable.isNotBlank()) {
            prefix = country.value!!.phoneCode
            mobile = editable.toString()
            // The key is prefix and text joined: prefix '44' and '7700900123' give '447700900123'.
            // The wait is counted in milliseconds, so a code sent 59,999 ms ago still skips the
            // request, while one sent 60,000 ms ago triggers a new send.
            if (verifyCodeMap.containsKey(prefix + editable) &&
                System.currentTimeMillis() -
                (verifyCodeMap[prefix + editable] ?: 0) < 60 * 1000
            ) {
                ReportBuilder()
                    .eventName("register_phonepage_click_result")
                    .extra1("phone_input")
                    .extra2("next_step")
                    .label("success")
                    .refer("new_reg")
                    .extra4(getExtra4())
                    .send()
                // Recomputes the seconds left from the stored send time rather than restarting at
                // 60.
                startIntervalTime(prefix + editable)
                openVerifyCode(1)
            } else {
                viewModelScope.launch {
                    enterNumFragmentIsLoading.postValue(true)
                    // runCatching turns any thrown error into an 'error' event and a null
                    // response. The null then falls through to the failure branch below, with a
                    // null message.
                    val response = kotlin.runCatching {
                        ApiProvider.createService(LoginApi::class.java).send(
                            RequestSendVerifyCode(
                                phone = PhoneEntity(
                                    mobile = mobile!!,
                                    phone_code = prefix!!,
                                    count_code = countryCode!!
                                )
                            )
                        )
                    }.getOrElse {
                        ReportBuilder()
                            .eventName("register_phonepage_click_result")
                            .extra1("phone_input")
                            .extra2("next_step")
                            .actionParam(it.message)
                            .label("error")
                            .extra4(getExtra4())
                            .send()
                        null
                    }
                    // Cleared before the result is examined, so the spinner stops on every path.
                    enterNumFragmentIsLoading.postValue(false)
                    if (response?.isSuccess() == true) {
                        // A null body, or one whose isExists is not true, is handled as a new
                        // account.
                        val result = response.body as ResponseSendVerifyCode?
                        if (result?.isExists == true) {
                            ReportBuilder()
                                .eventName("register_phonepage_click_result")
                                .extra1("phone_input")
                                .extra2("next_step")
                                .label("success")
                                .refer("old_login")
                                .extra4(getExtra4())
                                .send()
                            openEnterPassword()
                            // Set after the route is posted. Reports sent later carry 'login'.
                            state = "login"
                        } else {
                            state = "sign"
                            ReportBuilder()
                                .eventName("register_phonepage_click_result")
                                .extra1("phone_input")
                                .extra2("next_step")
                                .label("success")
                                .refer("new_reg")
                                .extra4(getExtra4())
                                .send()
                            // The time is stored only after a successful send, so a failed request
                            // leaves no wait and the next tap sends again.
                            verifyCodeMap[prefix + mobile] = System.currentTimeMillis()
                            startIntervalTime(prefix + mobile)
                            openVerifyCode(1)
                        }
                    } else {
                        // The screen gets the server message, or null when the request threw. A
                        // 'fail' event goes out only when the server answered, since the thrown
                        // case was already reported as 'error'.
                        enterNumFragmentErrorMsg.postValue(response?.message)
                        response?.let {
                            ReportBuilder()
                                .eventName("register_phonepage_click_result")
                                .extra1("phone_input")
                                .extra2("next_step")
                                .extra3(it.code.toString())
                                .actionParam(it.message)
                                .label("fail")
                                .extra4(getExtra4())
                                .send()
                        }
                    }
                }
            }
        }
    }

    /**
     * Analytics tag from the type field: 2 and 7 give 'binding', 6 and 8 give 'unbinding', and
     * every other value gives 'register'.
     */
    fun getExtra4(): String {
        return if (isThirdBind(type)) {
            "binding"
        } else if (isThirdUnbind(type)) {
            "unbinding"
        } else {
            "register"
        }
    }

    /**
     * With the remote flag check_email_address off, every string passes. With it on, the pattern
     * needs non-space characters on both sides of an @: 'a@b' passes and 'a b@c' fails, while
     * 'a@b@c' passes because \S also matches @.
     */
    fun isValidEmail(email: String): Boolean {
        return if (RemoteConfig.getInstance().getBoolean("check_email_address")) {
            val emailPattern = "^\\S+@\\S+$".toRegex()
            emailPattern.matches(email)
        } else {
            return true
        }
    }

    /**
     * E-mail counterpart of loginOrSignup, using the address itself as the wait key. A rejected
     * format shows a toast and reports without changing email. Unlike the phone path, a new
     * account whose code was not sent (isSend false) stays on the screen, with the server message
     * shown and isObtainVerifyCode set.
     */
    fun emailLoginOrSignup(email: String?) {
        if (email.isNullOrEmpty()) return
        if (!isValidEmail(email)) {
            ToastHelper.showText(BaseApplication.context.getString(R.string.Registr_optimization_6))
            ReportBuilder()
                .eventName("register_emailpage_click_result")
                .extra1("email_input")
                .extra2("next_step")
                .actionParam("Email format incorrect")
                .label("error")
                .extra4(getExtra4())
                .send()
            return
        }
        this.email = email
        // Set with value, not postValue, so this call must run on the main thread. It clears the
        // previous error at once.
        emailLoginSignFragmentErrorMsg.value = null
        if (verifyCodeMap.containsKey(email) &&
            System.currentTimeMillis() -
            (verifyCodeMap[email.toString()] ?: 0) < 60 * 1000
        ) {
            startIntervalTime(email)
            ReportBuilder()
                .eventName("register_emailpage_click_result")
                .extra1("email_input")
                .extra2("next_step")
                .label("success")
                .refer("new_reg")
                .extra4(getExtra4())
                .send()
            openVerifyCode(1)
            return
        }
        viewModelScope.launch {
            emailLoginSignFragmentIsLoading.postValue(true)
            // This try/catch catches only Exception, while the phone paths use runCatching.
            val response = try {
                ApiProvider.createService(LoginApi::class.java).send(
                    RequestSendVerifyCode(
                        email = email
                    )
                )
            } catch (e: Exception) {
                ReportBuilder()
                    .eventName("register_emailpage_click_result")
                    .extra1("email_input")
                    .extra2("next_step")
                    .actionParam(e.message)
                    .label("error")
                    .extra4(getExtra4())
                    .send()
                null
            }
            emailLoginSignFragmentIsLoading.postValue(false)
            if (response?.isSuccess() == true) {
                val result = response.body as ResponseSendVerifyCode?
                if (result?.isExists == true) {
                    ReportBuilder()
                        .eventName("register_emailpage_click_result")
                        .extra1("email_input")
                        .extra2("next_step")
                        .label("success")
                        .refer("old_login")
                        .extra4(getExtra4())
                        .send()
                    openEnterPassword()
                    state = "login"
                } else {
                    state = "sign"
                    // isSend decides between opening the code screen and showing the server's
                    // message as an error.
                    if (result!!.isSend) {
                        ReportBuilder()
                            .eventName("register_emailpage_click_result")
                            .extra1("email_input")
                            .extra2("next_step")
                            .label("success")
                            .refer("new_reg")
                            .extra4(getExtra4())
                            .send()
                        verifyCodeMap[email] = System.currentTimeMillis()
                        startIntervalTime(email)
                        openVerifyCode(1)
                    } else {
                        ReportBuilder()
                            .eventName("register_emailpage_click_result")
                            .extra1("email_input")
                            .extra2("next_step")
                            .extra3(response.code.toString())
                            .actionParam(response.message)
                            .label("fail")
                            .refer("new_reg")
                            .extra4(getExtra4())
                            .send()
                        emailLoginSignFragmentErrorMsg.postValue(response.message)
                        isObtainVerifyCode.postValue(true)
                    }
                }
            } else {
                emailLoginSignFragmentErrorMsg.postValue(response?.message)
                isObtainVerifyCode.postValue(true)
                response?.let {
                    ReportBuilder()
                        .eventName("register_emailpage_click_result")
                        .extra1("email_input")
                        .extra2("next_step")
                        .extra3(it.code.toString())
                        .actionParam(it.message)
                        .label("fail")
                        .extra4(getExtra4())
                        .send()
                }
            }
        }
    }

    val emailLoginSignFragmentIsLoading = MutableLiveData<Boolean>(false)

    val emailLoginSignFragmentErrorMsg = BusMutableLiveData<String?>()

    val verifyCodeFragmentErrorMsg = MutableLiveData<String?>(null)

    /**
     * Maps a screen type to its code-screen route: 1 register, 2 modify password, 3 bind, 4
     * settings bind, 5 third-party bind. Any other number posts nothing.
     */
    fun openVerifyCode(type: Int) {
        when (type) {
            1 -> router.postValue("verify_code_register")
            2 -> router.postValue("verify_code_modify_password")
            3 -> router.postValue("verify_code_type_bind")
            4 -> router.postValue("verify_code_type_setting_bind")
            5 -> router.postValue("verify_code_type_third_bind")
        }
    }

    /**
     * Resend button on the phone code screen. Does nothing unless an earlier entry step filled
     * prefix and mobile. Within the 60-second window it only reports success and restarts the
     * countdown; otherwise it requests a new code and, on success, stores the send time. type only
     * chooses the refer tag.
     */
    fun sendVerifyCode(
        type: Int,
    ) {
        if(prefix.isNullOrEmpty() || mobile.isNullOrBlank())
        {
            return
        }
        // Clears the old error before the new attempt.
        verifyCodeFragmentErrorMsg.postValue(null)
        val refer = getRefer(type)
        ReportBuilder()
            .eventName("register_verify_ask")
            .extra1("send")
            .extra(LoginChannel.PHONE.value())
            .refer(refer)
            .extra4(getExtra4())
            .send()
        if (verifyCodeMap.containsKey(prefix + mobile) &&
            System.currentTimeMillis() -
            (verifyCodeMap[prefix + mobile] ?: 0) < 60 * 1000
        ) {
            ReportBuilder()
                .eventName("register_verify_ask_result")
                .extra1("send")
                .extra3(null)
                .actionParam(null)
                .label("success")
                .extra(LoginChannel.PHONE.value())
                .refer(refer)
                .extra4(getExtra4())
                .send()
            startIntervalTime(prefix + mobile)
        } else {
            viewModelScope.launch {
                val response = kotlin.runCatching {
                    ApiProvider.createService(LoginApi::class.java).send(
                        RequestSendVerifyCode(
                            phone = PhoneEntity(
                                mobile = mobile!!,
                                phone_code = prefix!!,
                                count_code = country.value?.countryCode!!
                            )
                        )
                    )
                }.getOrElse {
                    verifyCodeFragmentErrorMsg.postValue(it.message)
                    ReportBuilder()
                        .eventName("register_verify_ask")
                        .extra1("send")
                        .extra(LoginChannel.PHONE.value())
                        .refer(refer)
                        .extra3(null)
                        .actionParam(it.message)
                        .label("error").send()
                    null
                }
                if (response?.isSuccess() == true) {
                    ReportBuilder()
                        .eventName("register_verify_ask_result")
                        .extra1("send")
                        .label("success")
                        .extra(LoginChannel.PHONE.value())
                        .refer(refer)
                        .extra4(getExtra4())
                        .send()
                    // The send time is stored only after the server accepted the request.
                    verifyCodeMap[prefix + mobile!!] = System.currentTimeMillis()
                    startIntervalTime(prefix + mobile)
                } else {
                    verifyCodeFragmentErrorMsg.postValue(response?.message)
                    ReportBuilder()
                        .eventName("register_verify_ask_result")
                        .extra1("send")
                        .extra3(response?.code.toString())
                        .actionParam(response?.message)
                        .label("fail")
                        .extra(LoginChannel.PHONE.value())
                        .refer(refer)
                        .extra4(getExtra4())
                        .send()
                }
            }
        }
    }

    /**
     * Same steps as sendVerifyCode but for the stored e-mail address, which also serves as the
     * wait key.
     */
    fun sendVerifyCodeForEmail(
        type: Int,
    ) {
        if(email.isNullOrEmpty())
            return
        verifyCodeFragmentErrorMsg.postValue(null)
        val refer = getRefer(type)
        ReportBuilder()
            .eventName("register_verify_ask")
            .extra1("send")
            .extra(LoginChannel.EMAIL.value())
            .refer(refer)
            .extra4(getExtra4())
            .send()
        if (verifyCodeMap.containsKey(email) && System.currentTimeMillis() - (verifyCodeMap[email] ?: 0) < 60 * 1000
        ) {
            ReportBuilder()
                .eventName("register_verify_ask_result")
                .extra1("send")
                .extra3(null)
                .actionParam(null)
                .label("success")
                .extra("9")
                .refer(refer)
                .extra4(getExtra4())
                .send()
            startIntervalTime(email.toString())
        }else{
            viewModelScope.launch {
                val response = kotlin.runCatching {
                    ApiProvider.createService(LoginApi::class.java).send(
                        RequestSendVerifyCode(
                            email = email!!
                        )
                    )
                }.getOrElse {
                    verifyCodeFragmentErrorMsg.postValue(it.message)
                    ReportBuilder()
                        .eventName("register_verify_ask_result")
                        .extra1("send")
                        .extra3(null)
                        .actionParam(it.message)
                        .label("error")
                        .extra("9")
                        .refer(refer)
                        .extra4(getExtra4())
                        .send()
                    null
                }
                if (response?.isSuccess() == true) {
                    ReportBuilder()
                        .eventName("register_verify_ask_result")
                        .extra1("send")
                        .label("success")
                        .extra("9")
                        .refer(refer)
                        .extra4(getExtra4())
                        .send()
                    verifyCodeMap[email!!] = System.currentTimeMillis()
                    startIntervalTime(email.toString())
                }else{
                    verifyCodeFragmentErrorMsg.postValue(response?.message)
                    ReportBuilder()
                        .eventName("register_verify_ask_result")
                        .extra1("send")
                        .extra3(response?.code.toString())
                        .actionParam(response?.message)
                        .label("fail")
                        .extra("9")
                        .refer(refer)
                        .extra4(getExtra4())
                        .send()
                }
            }
        }
    }

    /**
     * E-mail channel for types 4, 7 and 8 of the type field. Every other type uses the phone
     * number.
     */
    fun isEmail() = 4 == type || type == 8 ||  type==7

    /**
     * Entry step for third-party bind and unbind; the type field picks the channel and the event
     * names. A recent send for the same key restarts the countdown and opens route 5 without a
     * request. Otherwise a code is requested, and the code screen opens only when the server says
     * it sent one.
     */
    fun sendVerifyCodeForThirdBindOrUnbind(editable: Editable?) {
        var key = "register_emailpage_click_result"
        var extraKey = "email_input"
        if (!isEmail()) {
            key = "register_phonepage_click_result"
            extraKey = "phone_input"
        }
        if (isEmail()) {
            // An empty field returns with no report.
            if (editable == null || editable.isNullOrEmpty()) {
                return
            }
            val phone = editable.toString()
            if(!isValidEmail(phone)){
                ToastHelper.showText(BaseApplication.context.getString(R.string.Registr_optimization_6))
                ReportBuilder()
                    .eventName(key)
                    .extra1(extraKey)
                    .extra2("next_step")
                    .actionParam("Email format incorrect")
                    .label("error")
                    .extra4(getExtra4())
                    .send()
                return
            }
            // Stored only after the format check, so a rejected address leaves the earlier email
            // in place.
            email = editable.toString()
            if(verifyCodeMap.containsKey(phone))
            {
                if( System.currentTimeMillis() -
                    (verifyCodeMap[phone] ?: 0) < 60 * 1000){
                    // 已经获取过验证码并且在一分钟之内，进入下一步，输入验证码

                    ReportBuilder()
                        .eventName(key)
                        .extra1(extraKey)
                        .extra2("next_step")
                        .label("success")
                        .extra4(getExtra4())
                        .send()
                    startIntervalTime(phone)
                    openVerifyCode(5)
                    return
                }
            }
        } else {
            // Unlike loginOrSignup, blank input returns here without any report.
            if (country.value == null || editable == null || editable.isBlank()) return
            prefix = country.value?.phoneCode
            if (prefix == null) return
            prefix = country.value!!.phoneCode
            mobile = editable.toString()
            if(verifyCodeMap.containsKey(prefix + editable) && System.currentTimeMillis() -
                (verifyCodeMap[prefix + editable] ?: 0) < 60 * 1000)
                {
                    ReportBuilder()
                        .eventName(key)
                        .extra1(extraKey)
                        .extra2("next_step")
                        .label("success")
                        .extra4(getExtra4())
                        .send()

                    startIntervalTime(prefix + editable)
                    openVerifyCode(5)
                    return
                }
        }
        viewModelScope.launch {
            enterNumFragmentIsLoading.postValue(true)
            // Only one of email and phone is filled, chosen by isEmail(). count_code is passed as
            // it stands and may be null.
            var response = runCatching {
                ApiProvider.createService(LoginApi::class.java).send(
                    RequestSendVerifyCode(
                        email = if(isEmail()) email else null,
                        phone = if(!isEmail()) PhoneEntity(
                            mobile = mobile!!,
                            phone_code = prefix!!,
                            count_code = country.value?.countryCode
                        ) else null
                    )
                )
            }.getOrElse {
                // This error event carries no extra4, unlike the other events here.
                ReportBuilder()
                    .eventName(key)
                    .extra1(extraKey)
                    .extra2("next_step")
                    .actionParam(it.message)
                    .label("error")
                    .send()
                null
            }
            enterNumFragmentIsLoading.postValue(false)
            if (response?.isSuccess() == true) {
                val data = response.body as ResponseSendVerifyCode
                // A successful response alone does not open the code screen; the server must also
                // report isSend.
                if(data.isSend){
                    ReportBuilder()
                        .eventName(key)
                        .extra1(extraKey)
                        .extra2("next_step")
                        .label("success")
                        .extra4(getExtra4())
                        .send()
                    if (isEmail()) {
                        // The key matches the one checked above: the address for e-mail, prefix +
                        // mobile for phone.
                        verifyCodeMap[email!!] = System.currentTimeMillis()
                        startIntervalTime(email!!)
                    } else {
                        verifyCodeMap[prefix + mobile] = System.currentTimeMillis()
                        startIntervalTime(prefix + mobile)
                    }
                    openVerifyCode(5)
                }else{
                    ReportBuilder()
                        .eventName(key)
                        .extra1(extraKey)
                        .extra2("next_step")
                        .extra3(response.code.toString())
                        .actionParam(response.message)
                        .label("fail")
                        .refer("new_reg")
                        .extra4(getExtra4())
                        .send()
                    enterNumFragmentErrorMsg.postValue(response.message)
                }

            } else {
                enterNumFragmentErrorMsg.postValue(response?.message)
                response?.let {
                    ReportBuilder()
                        .eventName(key)
                        .extra1(extraKey)
                        .extra2("next_step")
                        .extra3(it.code.toString())
                        .actionParam(it.message)
                        .label("fail")
                        .extra4(getExtra4())
                        .send()
                }
            }
        }
    }

    /**
     * Posted true after a successful check in both check methods. Nothing in this class sets it
     * back to false.
     */
    val verifyCodeFragmentIsLoading = MutableLiveData<Boolean>(false)

    /**
     * Resend button label: the resend string followed by the seconds left, such as ' (44s)', or
     * the plain string once the wait ends.
     */
    val btnText = MutableLiveData<String?>(null)

    /**
     * Starts or restarts the resend countdown for one wait key. Seconds left are (send time +
     * 60,000 − now) / 1000, truncated: a code sent 15,400 ms ago gives 44,600 / 1000 = 44. A key
     * with no stored time counts as sent now and gives 60. The button is disabled first and
     * enabled again when the count reaches zero.
     */
    internal fun startIntervalTime(phone: String) {
        btnEnable.postValue(false)
        timeNum =
            (((verifyCodeMap[phone] ?: System.currentTimeMillis()) + 60 * 1000 - System.currentTimeMillis()) / 1000).toInt()
        btnText.postValue(BaseApp.context.getString(R.string.resend) + " (${timeNum}s)")
        // Cancels the countdown of an earlier call, so only one job changes timeNum and the
        // button.
        timerJob?.cancel()
        // Nothing left to wait for, for example 60,000 ms or more since the send, so resend is
        // enabled at once and no job starts.
        if (timeNum <= 0) {
            btnText.postValue(BaseApp.context.getString(R.string.resend))
            btnEnable.postValue(true)
            return
        }
        timerJob = viewModelScope.launch {
            // Runs timeNum one-second ticks, and the last tick brings the count to 0 and enables
            // the button. Starting from 3, the label shows '(2s)', then '(1s)', then the plain
            // text.
            repeat(timeNum) {
                delay(1000)
                timeNum--
                if (timeNum <= 0) {
                    btnText.postValue(BaseApp.context.getString(R.string.resend))
                    btnEnable.postValue(true)
                } else {
                    btnText.postValue(BaseApp.context.getString(R.string.resend) + " (${timeNum}s)")
                }
            }
        }
    }
    /**
     * Countdown coroutine of the latest startIntervalTime call, null until the first call. It runs
     * in viewModelScope, so it stops with the view model.
     */
    private var timerJob: Job? = null

    /**
     * Whether resend may be tapped: false at start and while counting, true once the count reaches
     * zero.
     */
    val btnEnable = MutableLiveData<Boolean>(false)

    /**
     * Seconds left, shared by the countdown job and recomputed by every startIntervalTime call
     * before it is read.
     */
    private var timeNum = 60

    /**
     * Checks the typed code for third-party bind or unbind, using the email or mobile stored by
     * the entry step. It returns silently when the code or that account is empty. On success it
     * stores codeToken and routes unbind types (6 and 8 in the field) to main_home and the others
     * to main_bind_result. On failure the server message goes to verifyCodeFragmentErrorMsg.
     */
    fun tryCheckCodeForThirdBindUnBind(code: String?){
        val isEmail = isEmail()
        if (code.isNullOrEmpty()
            || isEmail && email.isNullOrEmpty()
            || !isEmail && mobile.isNullOrEmpty()
        ) {
            return
        }
        ReportBuilder()
            .eventName("register_verify_ask")
            .extra1("check")
            .extra2(code)
            .extra((if (isEmail) LoginChannel.EMAIL else LoginChannel.PHONE).value())
            .refer("")
            .extra4(getExtra4())
            .send()
        viewModelScope.launch {
            val response = kotlin.runCatching {
                // cmd and subCmd differ by channel and are sent as they stand. Only the field for
                // the chosen channel is filled; the other goes as null.
                ApiProvider.createService(LoginApi::class.java).send(
                    RequestThirdBindUnBinLoginCheck(
                        cmd = if(isEmail) "checkEmailBinController" else "checkPoneBinController",
                        subCmd =  if (isEmail) "0" else "4",
                        emailAddress = if(isEmail) email else null,
                        phoneNumber = if(!isEmail) mobile else null,
                        ucode = code
                    )
                )
            }.getOrElse {
                verifyCodeFragmentErrorMsg.postValue(it.message)
                ReportBuilder()
                    .eventName("register_verify_ask_result")
                    .extra1("check")
                    .extra2(code)
                    .label("error")
                    .actionParam(it.message)
                    .extra(if(isEmail) LoginChannel.EMAIL.value() else LoginChannel.PHONE.value())
                    .refer("")
                    .extra4(getExtra4())
                    .send()
                null
            }
            if (response?.isSuccess() == true) {
                val data = response.body as ResponseNoBindCheck
                codeToken = data.codetoken
                ReportBuilder()
                    .eventName("register_verify_ask_result")
                    .extra1("check")
                    .extra2(code)
                    .label("success")
                    .extra(if(isEmail) LoginChannel.EMAIL.value() else LoginChannel.PHONE.value())
                    .refer("")
                    .extra4(getExtra4())
                    .send()
                //验证码验证成功，进去下一步
                verifyCodeFragmentIsLoading.postValue(true)
                if(isThirdUnbind(type)){
                    openMainHome()
                }else {
                    openMainBindResult()
                }
            } else {
                verifyCodeFragmentErrorMsg.postValue(response?.message)
                ReportBuilder()
                    .eventName("register_verify_ask_result")
                    .extra1("check")
                    .extra2(code)
                    .label("fail")
                    .actionParam(response?.message)
                    .extra(if(isEmail) LoginChannel.EMAIL.value() else LoginChannel.PHONE.value())
                    .refer("")
                    .extra4(getExtra4())
                    .send()

            }
        }
    }

    /**
     * Checks the typed code for the register, forget, bind and settings-bind flows. The type
     * argument sets the refer tag and the next route, while isEmail() and extra4 read the type
     * field, so the two are read separately. On success codeToken and verifyCode are stored for
     * the password and bind steps that follow.
     */
    fun tryCheckCode(type: Int, code: String?) {
        // Maps the argument to the name sent in report(): 1 register, 2 forget, 3 bind, 4
        // setting_bind, and null for any other.
        val simpleType = when (type) {
            1 -> "register"
            2 -> "forget"
            3 -> "bind"
            4 -> "setting_bind"
            else -> null
        }
        val isEmail = isEmail()
        // report() runs before the check below, so even an empty code is reported as check_code,
        // with the account as itemType.
        if (isEmail) {
            report(
                "check_code",
                code,
                simpleType,
                email
            )
        } else {
            report(
                "check_code",
                code,
                simpleType,
                mobile
            )
        }
        if (code.isNullOrEmpty()
            || isEmail && email.isNullOrEmpty()
            || !isEmail && mobile.isNullOrEmpty()
        ) {
            return
        }
        val refer = getRefer(type)

        ReportBuilder()
            .eventName("register_verify_ask")
            .extra1("check")
            .extra2(code)
            .extra((if (isEmail) LoginChannel.EMAIL else LoginChannel.PHONE).value())
            .refer(refer)
            .extra4(getExtra4())
            .send()
        viewModelScope.launch {
            val response = kotlin.runCatching {
                ApiProvider.createService(LoginApi::class.java).send(
                    RequestCheckVerifyCode(
                        authName = if (isEmail) "email" else "phone",
                        email = if(isEmail) email else null,
                        phone = if(!isEmail) mobile else null,
                        ucode = code
                    )
                )
            }.getOrElse {
                verifyCodeFragmentErrorMsg.postValue(it.message)
                ReportBuilder()
                    .eventName("register_verify_ask")
                    .extra(if(isEmail) LoginChannel.EMAIL.value() else LoginChannel.PHONE.value())
                    .extra1("check")
                    .extra2(code)
                    .label("error")
                    .actionParam(it.message)
                    .refer(refer)
                    .extra4(getExtra4())
                    .send()
                null
            }
            if (response?.isSuccess() == true) {
                val data = response.body as ResponseNoBindCheck
                codeToken = data.codetoken
                verifyCode = code
                ReportBuilder()
                    .eventName("register_verify_ask_result")
                    .extra(if(isEmail) LoginChannel.EMAIL.value() else LoginChannel.PHONE.value())
                    .extra1("check")
                    .extra2(code)
                    .label("success")
                    .refer(refer)
                    .extra4(getExtra4())
                    .send()
                //验证码验证成功，进去下一步
                verifyCodeFragmentIsLoading.postValue(true)
                // Register and forget go on to the set-password screen; other types go to the bind result screen.
                if (type == 1 || type == 2) {
                    openSetPassword(type)
                } else {
                    openMainBindResult()
                }
            } else {
                verifyCodeFragmentErrorMsg.postValue(response?.message)
                ReportBuilder()
                    .eventName("register_verify_ask_result")
                    .extra(if(isEmail) LoginChannel.EMAIL.value() else LoginChannel.PHONE.value())
                    .extra1("check")
                    .extra2(code)
                    .label("fail")
                    .actionParam(response?.message)
                    .refer(refer)
                    .extra4(getExtra4())
                    .send()

            }
        }
    }

    /**
     * Posted by both check methods after a successful check when neither the set-password route
     * nor the home route applies.
     */
    private fun openMainBindResult(){
        router.postValue("main_bind_result")
    }

    /**
     * Number entry for binding a phone from settings. It follows loginOrSignup but has no exists
     * check: any successful send stores the time and opens code route 4, and a recent send skips
     * the request and sends no report.
     */
    fun settingBindPhone(editable: Editable?) {
        prefix = country.value!!.phoneCode
        val countryCode = country.value!!.countryCode
        report(
            "bind_number_next",
            prefix,
            editable.toString()
        )
        if (prefix == null) return
        if (country.value != null && editable != null && editable.isNotBlank()) {
            prefix = country.value!!.phoneCode
            mobile = editable.toString()
            if (verifyCodeMap.containsKey(prefix + editable) &&
                System.currentTimeMillis() -
                (verifyCodeMap[prefix + editable] ?: 0) < 60 * 1000
            ) {
                startIntervalTime(prefix + editable)
                openVerifyCode(4)
            } else {
                viewModelScope.launch {
                    enterNumFragmentIsLoading.postValue(true)
                    val response = kotlin.runCatching {
                        ApiProvider.createService(LoginApi::class.java).send(
                            RequestSendVerifyCode(
                                phone = PhoneEntity(
                                    mobile = mobile!!,
                                    phone_code = prefix!!,
                                    count_code = countryCode!!
                                )
                            )
                        )
                    }.getOrElse {
                        // The error and fail events here carry no refer or extra4.
                        ReportBuilder()
                            .eventName("register_phonepage_click_result")
                            .extra1("phone_input")
                            .extra2("next_step")
                            .actionParam(it.message)
                            .label("error")
                            .send()
                        null
                    }
                    enterNumFragmentIsLoading.postValue(false)
                    if (response?.isSuccess() == true) {
                        ReportBuilder()
                            .eventName("register_phonepage_click_result")
                            .extra1("phone_input")
                            .extra2("next_step")
                            .label("success")
                            .refer("setting_bind")
                            .extra4(getExtra4())
                            .send()

                        verifyCodeMap[prefix + mobile] = System.currentTimeMillis()
                        startIntervalTime(prefix + mobile)
                        openVerifyCode(4)
                    } else {
                        enterNumFragmentErrorMsg.postValue(response?.message)
                        response?.let {
                            ReportBuilder()
                                .eventName("register_phonepage_click_result")
                                .extra1("phone_input")
                                .extra2("next_step")
                                .extra3(it.code.toString())
                                .actionParam(it.message)
                                .label("fail")
                                .send()
                        }
                    }
                }
            }
        }
    }

    /**
     * None of the methods in this class post to this field or the four below, so they keep their
     * starting null or false unless code holding this view model sets them.
     */
    val enterPasswordFragmentErrorMsg = MutableLiveData<String?>(null)

    val enterPasswordFragmentIsLoading = MutableLiveData<Boolean>(false)

    val enterPasswordIsLoading = MutableLiveData<Boolean>(false)

    val setPasswordFragmentErrorMsg = MutableLiveData<String?>(null)

    val setPasswordFragmentIsLoading = MutableLiveData<Boolean>(false)

}
