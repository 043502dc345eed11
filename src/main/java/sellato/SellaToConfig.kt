/*
 * Holds the fixed capture settings for the recorder: microphone input, 44100 Hz, mono and 16-bit
 * PCM. The listener and file path are given at construction. Each getter opens and closes a trace
 * section before returning its value.
 */
package sellato

import android.media.AudioFormat
import android.media.MediaRecorder
import app.dispatch3.LazyInitDelegate
import app.trace.TraceLog

class SellaToConfig(private val mp3Listener: Mp3StatusListener?, fileSavePath: LazyInitDelegate) {
    //录音输入源，麦克风
    val audioSource = MediaRecorder.AudioSource.MIC
        get() { TraceLog.beginTrace("getAudioSource", "com/haflla/soulu/common/record/SweetMp3RecordConfig"); TraceLog.endTrace("getAudioSource", "com/haflla/soulu/common/record/SweetMp3RecordConfig"); return field }
    /**
     * Used both for the AudioRecord and for the encoder's input and output rates.
     */
    private val sampleRate = 44100 //采样率
    /**
     * Mono makes the recorder tell the encoder it has 1 channel and pass a single sample array.
     */
    private val channelConfig = AudioFormat.CHANNEL_IN_MONO //声道
    val audioFormat = AudioFormat.ENCODING_PCM_16BIT //编码格式
        get() { TraceLog.beginTrace("getAudioFormat", "com/haflla/soulu/common/record/SweetMp3RecordConfig"); TraceLog.endTrace("getAudioFormat", "com/haflla/soulu/common/record/SweetMp3RecordConfig"); return field }
    /**
     * The recorder invokes this delegate and casts its result to String?, so it must yield the
     * output file path.
     */
    val fileSavePath: LazyInitDelegate = fileSavePath
        get() { TraceLog.beginTrace("getFileSavePath", "com/haflla/soulu/common/record/SweetMp3RecordConfig"); TraceLog.endTrace("getFileSavePath", "com/haflla/soulu/common/record/SweetMp3RecordConfig"); return field }
    fun getChannelConfig(): Int { TraceLog.beginTrace("getChannelConfig", "com/haflla/soulu/common/record/SweetMp3RecordConfig"); TraceLog.endTrace("getChannelConfig", "com/haflla/soulu/common/record/SweetMp3RecordConfig"); return channelConfig }
    /**
     * A null listener makes the recorder skip every status callback.
     */
    fun getMp3Listener(): Mp3StatusListener? { TraceLog.beginTrace("getMp3Listener", "com/haflla/soulu/common/record/SweetMp3RecordConfig"); TraceLog.endTrace("getMp3Listener", "com/haflla/soulu/common/record/SweetMp3RecordConfig"); return mp3Listener }
    fun getSampleRate(): Int { TraceLog.beginTrace("getSampleRate", "com/haflla/soulu/common/record/SweetMp3RecordConfig"); TraceLog.endTrace("getSampleRate", "com/haflla/soulu/common/record/SweetMp3RecordConfig"); return sampleRate }

}
