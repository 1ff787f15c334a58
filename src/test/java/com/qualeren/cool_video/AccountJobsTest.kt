package com.qualeren.cool_video

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.text.method.HideReturnsTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.qualeren.cool_video.core.view.main.MainActivity
import com.qualeren.cool_video.core.view.mine.LoginActivity
import com.qualeren.cool_video.core.view.mine.MineSetActivity
import com.qualeren.cool_video.core.view.mine.RegisterActivity
import com.qualeren.cool_video.core.view.mine.RetrieveActivity
import com.qualeren.cool_video.core.view.set.SetPetActivity
import com.qualeren.cool_video.core.view.splash.SplashActivity
import com.qualeren.cool_video.util.SPFUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL
import java.security.MessageDigest
import java.awt.image.BufferedImage
import javax.imageio.ImageIO

/** Jobs 32–40: log in, register, reset password, user centre, avatar, nickname, clear cache, log out, scan. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    private val server get() = AppDriver.server

    private fun md5(s: String) = MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }

    /** A new user of this group: phone 1390007 + [n], password [pwd]. */
    private fun user(n: String, pwd: String = "123456") = ("1390007$n").also { server.addUser(it, md5(pwd), 0) }

    private fun api(path: String, token: String, query: String = "") = URL(server.url() + path + "?token=" + token + query).readText()

    private fun token() = SPFUtil.getInstance().getString("session_token")

    private fun toast(): String? = ShadowToast.getTextOfLatestToast()

    private fun type(a: Activity, id: Int, s: String) { a.findViewById<TextView>(id).text = s }

    private fun click(a: Activity, id: Int) = a.findViewById<View>(id).performClick()

    private fun open(a: Activity, id: Int): Activity = click(a, id).let { AppDriver.next(a)!! }

    private fun waitToast(text: String) = assertTrue("toast $text, was ${toast()}", AppDriver.idleUntil { toast() == text })

    /** The main screen on the Mine tab, logged in as [phone] when given. */
    private fun mine(phone: String? = null): MainActivity =
            (if (phone == null) AppDriver.startUntil(MainActivity::class.java) else AppDriver.login(phone) as MainActivity)
                    .also { AppDriver.tab(it, 3) }

    private fun shows(a: Activity, text: String) = AppDriver.idleUntil { AppDriver.texts(a.window.decorView).contains(text) }

    private fun logIn(login: Activity, phone: String, pwd: String) {
        type(login, R.id.et_login_name, phone)
        type(login, R.id.et_login_pwd, pwd)
        click(login, R.id.tv_login)
    }

    @Test
    fun loginChecksPhoneLengthAndPasswordThenStoresToken() {
        val phone = user("0001")
        val login = open(mine(), R.id.tv_mine_set_login)
        // The first tap on the eye shows the password.
        click(login, R.id.iv_login_conceal)
        assertTrue(login.findViewById<TextView>(R.id.et_login_pwd).transformationMethod is HideReturnsTransformationMethod)
        logIn(login, phone.drop(1), "123456")
        assertEquals("帐号不合法", toast())
        logIn(login, phone, "12345")
        waitToast("密码错误")
        assertNull(token())

        logIn(login, phone, "123456")
        assertTrue(AppDriver.next(login) is SplashActivity)
        assertTrue(login.isFinishing)
        assertTrue(api("index/user/getUserInfo", token()!!).contains("用户0001"))
    }

    @Test
    fun registerWithSmsCodeCountsDownAndOpensLogin() {
        val phone = "13900070002"
        val reg = open(mine(), R.id.tv_mine_set_register) as RegisterActivity
        val button = reg.findViewById<TextView>(R.id.tv_register_conceals)
        type(reg, R.id.et_register_name, "13800138000")
        button.performClick()
        waitToast("该手机号已注册")
        assertTrue(button.isEnabled)

        type(reg, R.id.et_register_name, phone)
        button.performClick()
        assertTrue(AppDriver.idleUntil { Regex("\\d+s").matches(button.text) })
        assertFalse(button.isEnabled)
        assertTrue(ShadowToast.showedToast("获取验证码成功"))
        val code = server.lastSmsCode(phone)!!
        type(reg, R.id.et_register_verification, "%06d".format((code.toInt() + 1) % 1_000_000))
        type(reg, R.id.et_register_pwd, "abc123")
        click(reg, R.id.tv_register)
        waitToast("验证码错误")

        type(reg, R.id.et_register_verification, code)
        click(reg, R.id.tv_register)
        val login = AppDriver.next(reg)!!
        assertTrue(login is LoginActivity)
        logIn(login, phone, "abc123")
        assertTrue(AppDriver.next(login) is SplashActivity)
    }

    @Test
    fun retrievePasswordReplacesTheOldOne() {
        val phone = user("0003")
        val login = open(mine(), R.id.tv_mine_set_login)
        val retrieve = open(login, R.id.tv_login_password) as RetrieveActivity
        type(retrieve, R.id.et_retrieve_name, phone)
        click(retrieve, R.id.tv_retrieve_conceals)
        waitToast("消息发送成功")
        type(retrieve, R.id.et_retrieve_pwd, "654321")
        click(retrieve, R.id.tv_retrieve_confirm)
        assertEquals("请输入验证码", toast())
        type(retrieve, R.id.et_retrieve_verification, server.lastSmsCode(phone)!!)
        click(retrieve, R.id.tv_retrieve_confirm)
        val again = AppDriver.next(retrieve)!!
        assertTrue(again is LoginActivity)

        logIn(again, phone, "123456")
        waitToast("密码错误")
        logIn(again, phone, "654321")
        assertTrue(AppDriver.next(again) is SplashActivity)
    }

    @Test
    fun userCentreShowsLoginButtonsOrTheUserWithRecentlyWatched() {
        val out = mine()
        assertEquals(View.VISIBLE, out.findViewById<View>(R.id.rl_login_register).visibility)
        assertEquals(View.GONE, out.findViewById<View>(R.id.tv_mine_set_name).visibility)

        val main = AppDriver.login(user("0004"))
        val t = token()!!
        api("index/video/playLog", t, "&vid=101&per=30")
        api("index/video/playLog", t, "&vid=102&per=60")
        AppDriver.tab(main, 3)
        assertTrue(shows(main, "用户0004"))
        assertTrue(shows(main, "60%"))
        assertTrue(AppDriver.texts(main.window.decorView).containsAll(listOf("深海营救", "长河落日", "30%")))
        assertEquals(View.GONE, main.findViewById<View>(R.id.rl_login_register).visibility)
        val set = open(main, R.id.rl_mine_set)
        assertEquals(server.url() + "img/avatar.png", set.intent.getStringExtra("avatar"))
    }

    @Test
    fun avatarIsCompressedUploadedWithTokenAndShownInCentre() {
        val set = open(mine(user("0005")).also { shows(it, "用户0005") }, R.id.rl_mine_set) as MineSetActivity
        val t = token()!!
        val png = File(RuntimeEnvironment.getApplication().filesDir, "pick.png")
        ImageIO.write(BufferedImage(1600, 1200, BufferedImage.TYPE_INT_RGB), "png", png)

        click(set, R.id.rl_set_tx)
        shadowOf(set).receiveResult(shadowOf(set).nextStartedActivity, Activity.RESULT_OK, Intent().setData(Uri.parse("file://")))
        assertEquals("照片不能为空", toast())

        click(set, R.id.rl_set_tx)
        shadowOf(set).receiveResult(shadowOf(set).nextStartedActivity, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
        assertTrue(AppDriver.idleUntil { api("index/user/getUserInfo", t).contains(".jpg") })
        val avatar = Regex("\"avatar\":\"([^\"]+)\"").find(api("index/user/getUserInfo", t))!!.groupValues[1]
        assertFalse(URL(avatar).readBytes().contentEquals(png.readBytes()))

        val centre = mine()
        assertTrue(shows(centre, "用户0005"))
        assertEquals(avatar, open(centre, R.id.rl_mine_set).intent.getStringExtra("avatar"))
    }

    @Test
    fun nicknameAtMostEightCharactersIsSentAndShown() {
        val main = mine(user("0006"))
        assertTrue(shows(main, "用户0006"))
        val pet = open(open(main, R.id.rl_mine_set), R.id.rl_set_pet) as SetPetActivity
        val field = pet.findViewById<EditText>(R.id.et_set_confirm)
        assertEquals("用户0006", field.text.toString())
        field.setText("")
        click(pet, R.id.tv_common_right)
        assertEquals("请输入昵称！", toast())
        field.setText("12345678")
        field.setSelection(8)
        field.append("9")
        assertEquals("你输入的字数已经超过了限制！", toast())
        assertEquals("12345678", field.text.toString())

        field.setText("新昵称")
        click(pet, R.id.tv_common_right)
        waitToast("修改成功")
        assertTrue(pet.isFinishing)
        assertTrue(shows(mine(), "新昵称"))
    }

    @Test
    fun settingsLoggedOutClearCacheAfterConfirmAndGateAvatar() {
        val junk = File(RuntimeEnvironment.getApplication().cacheDir, "junk.bin").apply { writeBytes(ByteArray(3 shl 20)) }
        val set = open(mine(), R.id.rl_mine_set)
        val size = set.findViewById<TextView>(R.id.tv_set_cache)
        assertTrue(size.text.toString(), Regex("缓存大小3\\.\\d+MB").matches(size.text))

        click(set, R.id.rl_set_clear)
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppDriver.idleUntil(500) { false }
        assertTrue(junk.exists())
        click(set, R.id.rl_set_clear)
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertTrue(AppDriver.idleUntil { size.text == "缓存大小0MB" })
        assertFalse(junk.exists())
        assertEquals("缓存已清除", toast())
        assertEquals(View.GONE, set.findViewById<View>(R.id.tv_mine_quit).visibility)
        assertTrue(open(set, R.id.rl_set_tx) is LoginActivity)
    }

    @Test
    fun logoutRemovesTokenInAppAndOnServer() {
        val phone = user("0008")
        val main = AppDriver.login(phone)
        assertTrue(shows(main, "猜你喜欢"))
        AppDriver.tab(main, 3)
        val set = open(main, R.id.rl_mine_set)
        val t = token()!!
        val quit = set.findViewById<View>(R.id.tv_mine_quit)
        assertEquals(View.VISIBLE, quit.visibility)
        quit.performClick()
        val dialog: AlertDialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(set.getString(R.string.ui_sure_sign_out), shadowOf(dialog).message)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(AppDriver.idleUntil { set.isFinishing })
        assertNull(token())
        assertTrue(api("index/user/getUserInfo", t).contains("\"code\":401"))
        // Logging in again in the same run loads the home rows once more.
        assertTrue(shows(AppDriver.login(phone), "猜你喜欢"))
    }

    @Test
    fun tokenInvalidAnswerSendsToLoginAndDropsToken() {
        val main = AppDriver.login(user("0009"))
        server.expireToken(token()!!)
        AppDriver.tab(main, 3)
        assertTrue(AppDriver.next(main) is LoginActivity)
        assertNull(token())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun scanShowsTheTextOfTheQrCodeInThePickedPicture() {
        val main = mine()
        click(main, R.id.iv_mine_set_code)
        var pick: Intent? = null
        assertTrue(AppDriver.idleUntil { pick = shadowOf(main).nextStartedActivityForResult?.intent; pick?.action == Intent.ACTION_GET_CONTENT })
        val code = QRCodeWriter().encode("KU-SCAN-40", BarcodeFormat.QR_CODE, 240, 240)
        val image = BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 240) for (y in 0 until 240) image.setRGB(x, y, if (code[x, y]) 0 else 0xffffff)
        val png = File(RuntimeEnvironment.getApplication().filesDir, "qr.png")
        ImageIO.write(image, "png", png)
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
        waitToast("KU-SCAN-40")
    }
}
