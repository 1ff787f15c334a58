/*
 * Lets the user pick a UPnP media renderer found on the network and control playback of one URL on
 * it. onCreate binds ClingUpnpService, and once it connects, discovery starts and
 * mBrowseRegistryListener feeds found and lost devices into the list adapter. Tapping a row stores
 * that device in ClingManager. The buttons then send play, pause, stop, volume and seek commands
 * through the single mClingPlayControl. Renderer state broadcasts reach
 * TransportStateBroadcastReceiver, which posts message codes to InnerHandler; the handler records
 * the state in mClingPlayControl, and play() reads it back to choose between resuming and sending
 * the URL again.
 */
package com.qualeren.cool_video.core.view.tv

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.support.v4.content.ContextCompat
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.app.AppCompatActivity
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.SeekBar
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast

import com.qualeren.cool_video.R
import com.qualeren.cool_video.core.view.main.MainActivity
import com.tv.forscreen.control.ClingPlayControl
import com.tv.forscreen.control.callback.ControlCallback
import com.tv.forscreen.control.callback.ControlReceiveCallback
import com.tv.forscreen.entity.ClingDevice
import com.tv.forscreen.entity.ClingDeviceList
import com.tv.forscreen.entity.IDevice
import com.tv.forscreen.entity.IResponse
import com.tv.forscreen.listener.BrowseRegistryListener
import com.tv.forscreen.listener.DeviceListChangedListener
import com.tv.forscreen.service.ClingUpnpService
import com.tv.forscreen.service.manager.ClingManager
import com.tv.forscreen.service.manager.DeviceManager
import com.tv.forscreen.util.Utils

import org.fourthline.cling.model.meta.Device

/**
 * Also serves as the pull-to-refresh listener, which rebuilds the device list from ClingManager.
 */
class ForScreenActivity : AppCompatActivity(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Public because MuteCallback and the seek and volume callbacks and listeners log under this
     * same tag.
     */
    val TAG = MainActivity::class.java.simpleName

    companion object {
        private const val TV_PLAY_URL = "tv_play_url"
        /**
         * Starts this screen with the URL to cast; onCreate reads it back under TV_PLAY_URL.
         */
        fun jumpActivity(context: Context, tvUrl: String) {
            val intent = Intent(context, ForScreenActivity::class.java)
            intent.putExtra(TV_PLAY_URL, tvUrl)
            ContextCompat.startActivity(context, intent, null)
        }
    }

    private var mDeviceList: ListView? = null
    var mDevicesAdapter: ArrayAdapter<ClingDevice>? = null
    private var mRefreshLayout: SwipeRefreshLayout? = null
    private var mContext: Context? = null
    private var mTransportStateBroadcastReceiver: BroadcastReceiver? = null
    /**
     * These are message codes passed from TransportStateBroadcastReceiver and the play callbacks
     * to InnerHandler, which compares them only for equality, so each must differ from the others.
     */
    val PLAY_ACTION = 0xa1
    val PAUSE_ACTION = 0xa2
    val STOP_ACTION = 0xa3
    val TRANSITIONING_ACTION = 0xa4
    val GET_POSITION_INFO_ACTION = 0xa5
    val ERROR_ACTION = 0xa6

    /**
     * Created while the activity is constructed on the main thread, so its messages, and the
     * Toasts and state changes they trigger, run on the UI thread.
     */
    private val mHandler = InnerHandler()
    /**
     * Volume last sent to the renderer; the volume buttons keep it within 0 to 100, and onDestroy
     * sets it to 0.
     */
    private var currVolume = 10
    /**
     * Seek position shared with ProgressMinusListener and ProgressSeekBarListener, which change it
     * from outside this class.
     */
    var currProgress = 0
    /**
     * Read and written by ProgressSeekBarListener when the user releases the bar.
     */
    var mSeekProgress: SeekBar? = null
    /**
     * URL received through jumpActivity; playNew sends it when playback starts again after a stop.
     */
    private var tvUrl = ""
    private var mTVSelected: TextView? = null
    private var mSwitchMute: Switch? = null
    /**
     * Carries registry events to the adapter once initListeners sets its callback and
     * onServiceConnected adds it to the registry.
     */
    private val mBrowseRegistryListener = BrowseRegistryListener()
    /**
     * Single control object for all commands; it also holds the playback state that InnerHandler
     * writes and play() reads.
     */
    private val mClingPlayControl = ClingPlayControl()

    /**
     * 监听 ClingUpnpService 的连接过程。在绑定的时候使用
     */
    private val mUpnpServiceConnection = object : ServiceConnection {
        // The order below matters: the registry listener is added before searchDevices, so devices
        // found by this search are reported through mBrowseRegistryListener to the adapter.
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            Log.e(TAG, "mUpnpServiceConnection onServiceConnected")
            // The binder must be a ClingUpnpService.LocalBinder; any other binder makes this cast
            // throw.
            val clingUpnpService = (service as ClingUpnpService.LocalBinder).service
            // 1、内存中存储有 ClingUpnpService
            ClingManager.getInstance().setUpnpService(clingUpnpService)
            // 2、内存中存储有 DeviceManager
            ClingManager.getInstance().setDeviceManager(DeviceManager())
            // 3、添加用于监听设备的 Listener,发现设备添加、设备移除的时候对应进行回调
            ClingManager.getInstance().registry.addListener(mBrowseRegistryListener)
            // 4、开始搜索设备
            ClingManager.getInstance().searchDevices()
        }

        /**
         * 此方法在与 ClingUpnpService 断开连接后调用
         */
        override fun onServiceDisconnected(componentName: ComponentName) {
            // Only the service reference is cleared here; the DeviceManager and the registry
            // listener set on connection are not touched by this method.
            Log.e(TAG, "mUpnpServiceConnection onServiceDisconnected")
            ClingManager.getInstance().setUpnpService(null)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_for_screen)
        this.mContext = this
        tvUrl = intent.getStringExtra(TV_PLAY_URL)
        // initView must run before initListeners, which attaches listeners to the views and the
        // adapter that initView creates.
        initView()
        initListeners()

        // Binding starts device discovery later, in onServiceConnected; the receiver registered
        // next is unregistered in onDestroy.
        bindServices()
        registerReceivers()

        // Sends the starting volume of 10; the success callback then sets whether btPlusVolume can
        // be clicked.
        setVolumeSeek(currVolume)

    }

    /**
     * TransportStateBroadcastReceiver tells apart exactly these four actions, so a broadcast is
     * handled only if its sender uses one of these same strings.
     */
    private fun registerReceivers() {
        // Register receiver
        mTransportStateBroadcastReceiver = TransportStateBroadcastReceiver()
        val transportStateIntentFilter = IntentFilter()
        transportStateIntentFilter.addAction("com.example.androidupnpdemo.action.playing")
        transportStateIntentFilter.addAction("com.example.androidupnpdemo.action.paused_playback")
        transportStateIntentFilter.addAction("com.example.androidupnpdemo.action.stopped")
        transportStateIntentFilter.addAction("com.example.androidupnpdemo.action.transitioning")
        registerReceiver(mTransportStateBroadcastReceiver, transportStateIntentFilter)

    }

    private fun bindServices() {
        // Bind UPnP service
        val upnpServiceIntent = Intent(this, ClingUpnpService::class.java)
        // BIND_AUTO_CREATE creates the service if it is not running; onDestroy unbinds the same
        // connection object.
        bindService(upnpServiceIntent, mUpnpServiceConnection, Context.BIND_AUTO_CREATE)
    }

    /**
     * Looks up the views. The adapter starts empty and is filled by the registry callbacks or by a
     * pull to refresh.
     */
    private fun initView() {
        mDeviceList = findViewById(R.id.lv_devices)
        mRefreshLayout = findViewById(R.id.srl_refresh)
        mTVSelected =  findViewById(R.id.tv_selected)
        // 设置 ListView 中的内容适配器
        this.mDevicesAdapter = DevicesAdapter(this.mContext)
        mDeviceList?.setAdapter(this.mDevicesAdapter)
    }

    private fun initListeners() {
        // 下拉刷新相关
        mRefreshLayout?.setOnRefreshListener(this)

        mDeviceList?.run {
            // ListView 中的每个条目监听
            onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
                val device: ClingDevice? = this@ForScreenActivity.mDevicesAdapter?.getItem(position)
                if (Utils.isNull(device)) {
                    return@OnItemClickListener
                }
                // Remember the selected device for playback control.
                ClingManager.getInstance().setSelectedDevice(device)
                // The device is stored as selected before its inner Cling device is checked, so an
                // entry whose device is null is still selected but leaves the label unchanged.
                val selectedDevice: Device<*, *, *>? = device?.device
                if (Utils.isNull(selectedDevice)) {
                    return@OnItemClickListener
                }
                // selectedText is a format string filled with the renderer's friendly name.
                val tv = String.format(
                    this@ForScreenActivity.getString(R.string.selectedText),
                    selectedDevice?.details?.friendlyName
                )
                mTVSelected?.text = tv
            }
        }

        // 设置设备列表变化监听
        mBrowseRegistryListener.setOnDeviceListChangedListener(object : DeviceListChangedListener {
            /**
             * 设备添加到列表的时候调用的回调
             */
            override fun onDeviceAdded(device: IDevice<*>) {
                // Registry callbacks are moved to the UI thread because the adapter backs the
                // ListView and must be changed there.
                this@ForScreenActivity.runOnUiThread(object : Runnable {
                    override fun run() {
                        this@ForScreenActivity.mDevicesAdapter?.add(device as ClingDevice)
                    }
                })
            }

            /**
             * 设备从列表移除的时候调用的回调
             */
            override fun onDeviceRemoved(device: IDevice<*>) {
                this@ForScreenActivity.runOnUiThread(object : Runnable {
                    override fun run() {
                        // ArrayAdapter.remove matches by equals, so the removed IDevice must equal
                        // the entry that was added.
                        this@ForScreenActivity.mDevicesAdapter?.remove(device as ClingDevice)
                    }
                })
            }
        })
        findViewById<ImageView>(R.id.btAddVolume).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Steps the renderer volume by 5 per press, kept within 0 to 100, and sends the new value straight away.
                currVolume += 5
                // For example, 95 becomes 100, and a press at 100 gives 105, which is clamped back
                // to 100.
                if (currVolume <= 0) {
                    currVolume = 0
                } else if (currVolume >= 100) {
                    currVolume = 100
                }
                setVolumeSeek(currVolume)
            }
        })
        // btPlusVolume lowers the volume by 5 and clamps it the same way; for example, 5 becomes
        // 0, and once the renderer reports success setVolumeSeek makes this button unclickable.
        findViewById<ImageView>(R.id.btPlusVolume).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                currVolume -= 5
                if (currVolume <= 0) {
                    currVolume = 0
                } else if (currVolume >= 100) {
                    currVolume = 100
                }
                setVolumeSeek(currVolume)
            }
        })
        findViewById<ImageView>(R.id.progressAddVolume).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Steps the seek position forward by 15000; it starts from 0 at the least, as the
                // minus button never takes it below 0.
                if (currProgress <= 0) {
                    currProgress = 0
                }
                // For example, the first press from 0 sends 15000 and the next sends 30000.
                currProgress += 15000
                setProgressSeek(currProgress)
            }
        })
        // The minus button uses ProgressMinusListener, which lowers currProgress by 15000, stops
        // at 0 and then seeks.
        findViewById<ImageView>(R.id.progressPlusVolume).setOnClickListener(ProgressMinusListener(this@ForScreenActivity))

    }

    /**
     * The spinner is cleared at once because refreshDeviceList runs synchronously; the list is
     * disabled only while the adapter is rebuilt.
     */
    override fun onRefresh() {
        mRefreshLayout?.isRefreshing = true
        mDeviceList?.isEnabled = false
        mRefreshLayout?.isRefreshing = false
        refreshDeviceList()
        mDeviceList?.isEnabled = true // Optional. Bring item of listView into "enabled" state.
    }


    /**
     * Sends the volume to the renderer. On success, btPlusVolume becomes clickable when currVolume
     * is 5 or more and unclickable at 0; this reads currVolume, not the volume argument, and
     * values 1 to 4 leave the button as it is.
     */
    fun setVolumeSeek(volume: Int) {
        mClingPlayControl.setVolume(volume, object : ControlCallback<IResponse<Any>?> {
            override fun success(response: IResponse<IResponse<Any>?>?) {
                Log.e(TAG, "volume success")
                if (currVolume >= 5) {
                    findViewById<ImageView>(R.id.btPlusVolume).setClickable(true)
                } else if (currVolume == 0) {
                    findViewById<ImageView>(R.id.btPlusVolume).setClickable(false)
                }
            }

            override fun fail(response: IResponse<IResponse<Any>?>?) {
                Log.e(TAG, "volume fail")
            }
        })
    }


    /**
     * Sends a seek to progress; the result is only logged, and currProgress stays as the callers
     * set it.
     */
    fun setProgressSeek(progress: Int) {
        mClingPlayControl.seek(progress, object : ControlCallback<IResponse<Any>?> {
            override fun success(response: IResponse<IResponse<Any>?>?) {
                Log.e(TAG, "seek success")
            }

            override fun fail(response: IResponse<IResponse<Any>?>?) {
                Log.e(TAG, "seek fail")
            }
        })
    }

    /**
     * Copies ClingManager's renderer list into the ClingDeviceList singleton and, when the list is
     * not null, replaces the adapter contents with it; on null the adapter keeps its old entries.
     */
    private fun refreshDeviceList() {
        val devices = ClingManager.getInstance().dmrDevices
        val clingDeviceList = ClingDeviceList.getInstance()
        clingDeviceList.setClingDeviceList(devices)
        if (devices != null) {
            this.mDevicesAdapter?.clear()
            this.mDevicesAdapter?.addAll(devices)
        }
    }

    /**
     * Dispatches the playback buttons by view id; bt_back closes the screen and any other id does
     * nothing.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.bt_play -> play()
            R.id.bt_pause -> pause()
            R.id.bt_stop -> stop()
            R.id.bt_back -> finish()
            else -> {
            }
        }
    }

    /**
     * The results of stop and pause are only logged; the buttons change only when
     * TransportStateBroadcastReceiver handles the renderer's broadcast.
     */
    private fun stop() {
        mClingPlayControl.stop(object : ControlCallback<IResponse<Any>?> {
            override fun success(response: IResponse<IResponse<Any>?>?) {
                Log.e(TAG, "stop success")
            }

            override fun fail(response: IResponse<IResponse<Any>?>?) {
                Log.e(TAG, "stop fail")
            }
        })
    }

    private fun pause() {
        mClingPlayControl.pause(object : ControlCallback<IResponse<Any>?> {
            override fun success(response: IResponse<IResponse<Any>?>?) {
                Log.e(TAG, "pause success")
            }

            override fun fail(response: IResponse<IResponse<Any>?>?) {
                Log.e(TAG, "pause fail")
            }
        })
    }


    /**
     * Requests position info, but all three callbacks ignore the response, so nothing on screen
     * changes.
     */
    fun getPositionInfo() {
        mClingPlayControl.getPositionInfo(object : ControlReceiveCallback {
            override fun receive(response: IResponse<*>) {}
            override fun success(response: IResponse<*>) {}
            override fun fail(response: IResponse<*>) {}
        })
    }

    private fun play() {
        // 设备停止了（即 CurrentState=STOP_ACTION）之后，需要重新设置 AVTransportURI 元数据，然后才能重新进行投放
        if (mClingPlayControl.currentState == 3) {
            // InnerHandler stores 3 on a stopped broadcast, so this branch sends tvUrl again with
            // playNew; any other stored state resumes with play.
            mClingPlayControl.playNew(tvUrl, object : ControlCallback<IResponse<Any>?> {
                override fun success(response: IResponse<IResponse<Any>?>?) {
                    Log.e(TAG, "play success")
                    // 注册 AVTransport  [订阅到设备状态改变]
                    ClingManager.getInstance().registerAVTransport(this@ForScreenActivity.mContext)
                    // 注册 Rendering Control
                    ClingManager.getInstance().registerRenderingControl(this@ForScreenActivity.mContext)
                }

                // A failure goes through the handler, in both branches, so the error Toast is
                // shown from the handler's looper.
                override fun fail(response: IResponse<IResponse<Any>?>?) {
                    Log.e(TAG, "play fail")
                    mHandler.sendEmptyMessage(ERROR_ACTION)
                }
            })
        } else {
            mClingPlayControl.play(object : ControlCallback<IResponse<Any>?> {
                override fun success(response: IResponse<IResponse<Any>?>?) {
                    Log.e(TAG, "play success")
                }

                override fun fail(response: IResponse<IResponse<Any>?>?) {
                    Log.e(TAG, "play fail")
                    mHandler.sendEmptyMessage(ERROR_ACTION)
                }
            })
        }
    }

    /**
     * Pending handler messages are dropped first, so no Toast or state change runs after teardown.
     * The unbind and unregister calls match bindServices and registerReceivers in onCreate, and
     * the ClingManager and ClingDeviceList singletons are released last.
     */
    override fun onDestroy() {
        super.onDestroy()
        mHandler.removeCallbacksAndMessages(null)
        unbindService(mUpnpServiceConnection)
        unregisterReceiver(mTransportStateBroadcastReceiver)
        currProgress = 0
        currVolume = 0
        // 释放资源
        ClingManager.getInstance().destroy()
        ClingDeviceList.getInstance().destroy()
    }

    // ============================= InnerClass ====================================


    /**
     * 接收播放状态改变对应的 Action，然后在 Handle 里处理 Action 对应的状态的变化
     */
    private inner class TransportStateBroadcastReceiver : BroadcastReceiver() {
        /**
         * Each known action becomes a handler message. Playing shows the pause button, and paused
         * or stopped shows the play button. Transitioning only posts its message, and unknown
         * actions are ignored.
         */
        override fun onReceive(ctx: Context, intent: Intent) {
            val action = intent.action
            // action!! throws if a broadcast arrives without an action.
            Log.e(TAG, "Receive playback intent:" + action!!)
            if ("com.example.androidupnpdemo.action.playing" == action) {
                mHandler.sendEmptyMessage(PLAY_ACTION)
                findViewById<ImageView>(R.id.bt_pause).setVisibility(View.VISIBLE)
                findViewById<ImageView>(R.id.bt_play).setVisibility(View.INVISIBLE)
            } else if ("com.example.androidupnpdemo.action.paused_playback" == action) {
                mHandler.sendEmptyMessage(PAUSE_ACTION)
                findViewById<ImageView>(R.id.bt_play).setVisibility(View.VISIBLE)
                findViewById<ImageView>(R.id.bt_pause).setVisibility(View.INVISIBLE)
            } else if ("com.example.androidupnpdemo.action.stopped" == action) {
                mHandler.sendEmptyMessage(STOP_ACTION)
                findViewById<ImageView>(R.id.bt_play).setVisibility(View.VISIBLE)
                findViewById<ImageView>(R.id.bt_pause).setVisibility(View.INVISIBLE)
            } else if ("com.example.androidupnpdemo.action.transitioning" == action) {
                mHandler.sendEmptyMessage(TRANSITIONING_ACTION)
            }
        }
    }

    /**
     * Turns message codes into Toasts and into the state numbers 1, 2 and 3 stored on
     * mClingPlayControl; play() tests for 3, so STOP_ACTION must keep writing 3.
     */
    private inner class InnerHandler : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == PLAY_ACTION) {
                Log.i(TAG, "Execute PLAY_ACTION")
                Toast.makeText(this@ForScreenActivity.mContext, "正在投放", Toast.LENGTH_SHORT).show()
                this@ForScreenActivity.mClingPlayControl.setCurrentState(1)
            } else if (msg.what == PAUSE_ACTION) {
                Log.i(TAG, "Execute PAUSE_ACTION")
                this@ForScreenActivity.mClingPlayControl.setCurrentState(2)
            } else if (msg.what == STOP_ACTION) {
                Log.i(TAG, "Execute STOP_ACTION")
                this@ForScreenActivity.mClingPlayControl.setCurrentState(3)
            } else if (msg.what == TRANSITIONING_ACTION) {
                Log.i(TAG, "Execute TRANSITIONING_ACTION")
                Toast.makeText(this@ForScreenActivity.mContext, "正在连接", Toast.LENGTH_SHORT).show()
            } else if (msg.what == ERROR_ACTION) {
                // An error leaves the stored state unchanged, so the next play press takes the
                // same branch again.
                Log.e(TAG, "Execute ERROR_ACTION")
                Toast.makeText(this@ForScreenActivity.mContext, "投放失败", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
