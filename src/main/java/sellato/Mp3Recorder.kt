/*
 * Records microphone audio on its own thread and encodes it to an MP3 file as it goes. startRecord
 * sets the recording flag under a lock and starts a thread that executes run. run sets up the LAME
 * encoder, then an AudioRecord, then loops in realRecord: read PCM bytes, turn them into
 * little-endian 16-bit samples, encode them and write them out. stopRecord clears the volatile
 * flag, which ends the loop. The encoder is then flushed into the file, the AudioRecord is stopped
 * and released, and the encoder is closed last. Status goes to the config's listener when one is
 * set.
 */
package sellato

import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioRecord
import android.util.Log
import app.trace.TraceLog
import com.teligen.lametomp3.LameMp3
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.log10

/**
 * 录音线程，录音输出MP3格式
 */
class Mp3Recorder(private val config: SellaToConfig) : Runnable {
    /**
     * Created and released only on the recording thread. It is null before initAudioRecord and
     * after stopAudioRecorder, which is why every use goes through ?.
     */
    private var audioRecord: AudioRecord? = null
    /**
     * Set by initAudioRecord and read by realRecord to size both buffers, so the two must run in
     * that order.
     */
    private var minBufferSize = 0
    @Volatile
    var recording = false
        private set
    private val tag = Mp3Recorder::class.java.name

    override fun run() {
        TraceLog.beginTrace("run", "com/haflla/soulu/common/record/SweetMp3Recorder")
        try {
            //开始录制
            recording = true
            config.getMp3Listener()?.onStartRecording()
            //初始化Lame
            initLameMp3()
            //初始化AudioRecord
            initAudioRecord()
            // Errors from the record loop are handled here, so the AudioRecord is stopped and
            // onStopRecording reported whether or not the loop failed; errors from the two init
            // steps skip to the outer catch instead.
            try {
                realRecord()
            } catch (e: Exception) {
                if (config.getMp3Listener() != null) {
                    Mp3StatusListener.onRecordError(e)
                }
            } finally {
                //停止录制
                stopAudioRecorder()
                if (config.getMp3Listener() != null) {
                    Mp3StatusListener.onStopRecording()
                }
            }
        } catch (e: Exception) {
            stopAudioRecorder()
            if (config.getMp3Listener() != null) {
                Mp3StatusListener.onRecordError(e)
            }
        } finally {
            // Runs on every path, including a failed init, so the encoder opened by initLameMp3 is
            // closed only after realRecord has flushed it.
            stopLameMp3()
            TraceLog.endTrace("run", "com/haflla/soulu/common/record/SweetMp3Recorder")
        }
    }

    /**
     * 初始化录音
     */
    @SuppressLint("MissingPermission")
    private fun initAudioRecord() {
        TraceLog.beginTrace("initAudioRecord", "com/haflla/soulu/common/record/SweetMp3Recorder")
        // 首先释放已存在的AudioRecord实例
        audioRecord?.release()
        audioRecord = null
        
        // run calls this on the recording thread, so only that thread gets the urgent-audio
        // priority.
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_AUDIO)
        val sampleRate = config.getSampleRate()
        val channelConfig = config.getChannelConfig()
        val audioFormat = config.audioFormat
        minBufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat)
        
        val audioSource = config.audioSource
        // The internal buffer is twice the minimum, while realRecord reads minBufferSize bytes per
        // call; a minimum of 3584 gives 3584-byte reads into a 7168-byte recorder. Any exception
        // thrown here reaches run's outer catch, which releases the recorder and reports an error.
        audioRecord = AudioRecord(audioSource, config.getSampleRate(),
                config.getChannelConfig(), config.audioFormat, minBufferSize * 2)
        audioRecord?.startRecording()
        TraceLog.endTrace("initAudioRecord", "com/haflla/soulu/common/record/SweetMp3Recorder")
    }

    /**
     * 初始化lameMp3
     */
    private fun initLameMp3() {
        TraceLog.beginTrace("initLameMp3", "com/haflla/soulu/common/record/SweetMp3Recorder")
        // Bits per sample: 16 for 16-bit PCM, 8 for any other format.
        var bb = 8
        if (config.audioFormat == AudioFormat.ENCODING_PCM_16BIT) {
            bb = 16
        }
        val nChannel = if (config.getChannelConfig() == AudioFormat.CHANNEL_IN_MONO) 1 else 2
        // The config's sample rate is passed for both the input and the output rate, 44100 with
        // the current config.
        LameMp3.lameInit(config.getSampleRate(), nChannel, config.getSampleRate(), bb, 6)
        TraceLog.endTrace("initLameMp3", "com/haflla/soulu/common/record/SweetMp3Recorder")
    }

    private fun realRecord() {
        TraceLog.beginTrace("realRecord", "com/haflla/soulu/common/record/SweetMp3Recorder")
        // The path comes from invoking the config's delegate and is cast to String?. A null or
        // unwritable path makes createFileStream return null.
        val fileSavePathStr = config.fileSavePath() as String?
        var fos: FileOutputStream? = null

        try {
            fos = createFileStream(fileSavePathStr)
            // On a null stream onFileSaveFailed is reported and nothing is recorded; the finally
            // block still ends the trace.
            if (fos == null) {
                if (config.getMp3Listener() != null) {
                    Mp3StatusListener.onFileSaveFailed()
                }
                return
            }

            val buffer = ByteArray(minBufferSize)

            // Output room for one read is 1.25 bytes per sample plus 7200 bytes. With
            // minBufferSize 3584 that is 1792 samples, so 2240 + 7200 = 9440 bytes. minBufferSize
            // / 2 is integer division done before the double multiply.
            val mp3buffer = ByteArray((7200 + (minBufferSize / 2 * 1.25)).toInt())

            val bytesPerFrame = if (config.getChannelConfig() == AudioFormat.CHANNEL_IN_MONO) 2 else 4 // 立体声为4，单声道为2

            // The loop exits only when stopRecord clears the flag, when the AudioRecord is no
            // longer initialized or recording, when a read throws, or on one of the listed read
            // errors.
            while (recording) {
                // 持续检查AudioRecord状态
                if (audioRecord == null || audioRecord?.state != AudioRecord.STATE_INITIALIZED) {
                    Log.e(tag, "AudioRecord is not in valid state, breaking record loop")
                    break
                }
                
                if (audioRecord?.recordingState != AudioRecord.RECORDSTATE_RECORDING) {
                    Log.e(tag, "AudioRecord is not recording, state: ${audioRecord?.recordingState}")
                    break
                }

                val bytesRead = try {
                    audioRecord?.read(buffer, 0, buffer.size)
                } catch (e: Exception) {
                    Log.e(tag, "AudioRecord read failed", e)
                    break
                }
                
                // A read of 0 bytes writes nothing and the loop reads again.
                if (bytesRead != null && bytesRead > 0) {
                    val shorts = transferByte2Short(bytesRead, buffer)
                    
                    // 音频数据回调
                    if (config.getMp3Listener() != null) {
                        TraceLog.beginTrace("onRecordData", "com/haflla/soulu/common/record/SweetMp3StatusListener")
                        TraceLog.endTrace("onRecordData", "com/haflla/soulu/common/record/SweetMp3StatusListener")
                    }
                    
                    // 实时音量计算
                    if (config.getMp3Listener() != null) {
                        val volume = calculateVolume(shorts)
                        TraceLog.beginTrace("onVoiceVolume", "com/haflla/soulu/common/record/SweetMp3StatusListener")
                        TraceLog.endTrace("onVoiceVolume", "com/haflla/soulu/common/record/SweetMp3StatusListener")
                    }

                    // 编码和写入
                    val encodedSize = LameMp3.lameEncode(shorts, null, shorts.size, mp3buffer)
                    if (encodedSize > 0) {
                        fos.write(mp3buffer, 0, encodedSize)
                    }
                } else if (bytesRead != null && bytesRead < 0) {
                    // Any other negative code is ignored and the loop reads again.
                    if (bytesRead == AudioRecord.ERROR_INVALID_OPERATION || 
                        bytesRead == AudioRecord.ERROR_BAD_VALUE ||
                        bytesRead == AudioRecord.ERROR_DEAD_OBJECT ||
                        bytesRead == AudioRecord.ERROR) {
                        Log.e(tag, "AudioRecord read error: $bytesRead")
                        break
                    }
                }
            }

            // Once the loop ends, the encoder's remaining buffered output is flushed into
            // mp3buffer. Without this step the tail of the recording would be missing from the
            // file.
            val flushSize = LameMp3.lameFlush(mp3buffer)
            if (flushSize > 0) {
                fos.write(mp3buffer, 0, flushSize)
            }
            try {
                fos.close()
            } catch (e: IOException) {
                Log.e(tag, "关闭文件流失败", e)
                if (config.getMp3Listener() != null) {
                    Mp3StatusListener.onFileSaveFailed()
                }
                return
            }
            
            // Reported only after the flush and the close both succeed; a failed close returns
            // before this with onFileSaveFailed.
            config.getMp3Listener()?.onFileSaveSuccess(fileSavePathStr)
        } catch (e: IOException) {
            Log.e(tag, "录音文件写入失败", e)
            if (config.getMp3Listener() != null) {
                Mp3StatusListener.onFileSaveFailed()
            }
        } catch (e: Exception) {
            Log.e(tag, "录音异常", e)
            if (config.getMp3Listener() != null) {
                e.message
                Mp3StatusListener.onFileSaveFailed()
            }
        } finally {
            // 已关闭的流再次关闭不做任何事
            try {
                fos?.close()
            } catch (e: IOException) {
                Log.e(tag, "关闭文件流失败", e)
                if (config.getMp3Listener() != null) {
                    Mp3StatusListener.onFileSaveFailed()
                }
            }
            TraceLog.endTrace("realRecord", "com/haflla/soulu/common/record/SweetMp3Recorder")
        }
    }

    companion object {

        //计算音量
        private fun calculateVolume(frame: ShortArray): Int {
            TraceLog.beginTrace("calculateVolume", "com/haflla/soulu/common/record/SweetMp3Recorder")
            if (frame.isEmpty()) {
                TraceLog.endTrace("calculateVolume", "com/haflla/soulu/common/record/SweetMp3Recorder")
                return 0
            }
            // This is the sum of squared samples. Each square fits in an Int (at most 32768 *
            // 32768 = 1073741824), and the running sum is a Long.
            var sumVolume = 0L
            for (volume in frame) {
                sumVolume += volume * volume
            }
            val meanVolume = sumVolume.toDouble() / frame.size
            // Only all-zero samples give 0 here; returning 0 avoids log10(0), which is negative
            // infinity.
            if (meanVolume <= 0) {
                TraceLog.endTrace("calculateVolume", "com/haflla/soulu/common/record/SweetMp3Recorder")
                return 0
            }
            // This is the decibel value of the mean power. Samples all at ±100 give a mean of
            // 10000, and 10 * 4 = 40; full-scale ±32767 gives about 90.
            val volume = (10 * log10(meanVolume)).toInt()
            TraceLog.endTrace("calculateVolume", "com/haflla/soulu/common/record/SweetMp3Recorder")
            return volume
        }

        private fun createFileStream(fileUrl: String?): FileOutputStream? {
            TraceLog.beginTrace("getFileStream", "com/haflla/soulu/common/record/SweetMp3Recorder")
            var os: FileOutputStream? = null
            try {
                // Any failure, including a null path, is printed and turns into a null return
                // instead of an exception.
                os = FileOutputStream(fileUrl)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            TraceLog.endTrace("getFileStream", "com/haflla/soulu/common/record/SweetMp3Recorder")
            return os
        }

        private fun transferByte2Short(bytesRead: Int, buffer: ByteArray): ShortArray {
            TraceLog.beginTrace("transferByte2Short", "com/haflla/soulu/common/record/SweetMp3Recorder")
            // An odd trailing byte is dropped: 3585 bytes give 1792 samples.
            val shortsRead = bytesRead / 2
            // Bytes are paired low byte first, so 0x34 followed by 0x12 becomes 0x1234.
            val byteBuffer = ByteBuffer.wrap(buffer, 0, bytesRead).order(ByteOrder.LITTLE_ENDIAN)
            val shortBuffer = byteBuffer.asShortBuffer()
            val shorts = ShortArray(shortsRead)
            // Copies shortsRead values from the view, which starts at index 0 of buffer.
            shortBuffer[shorts, 0, shorts.size]
            TraceLog.endTrace("transferByte2Short", "com/haflla/soulu/common/record/SweetMp3Recorder")
            return shorts
        }
    }

    /**
     * 开始录制
     */
    fun startRecord() {
        TraceLog.beginTrace("startRecord", "com/haflla/soulu/common/record/SweetMp3Recorder")
        // The check and the flag are set together under the lock, so only one thread starts.
        synchronized(this) {
            if (recording) {
                Log.e(tag, "startRecord: has started")
                TraceLog.endTrace("startRecord", "com/haflla/soulu/common/record/SweetMp3Recorder")
                return
            }
            // The flag is set here rather than left to run, which covers the gap before the new
            // thread starts executing.
            recording = true
        }
        Log.e(tag, "startRecord: started success")
        // The recorder is its own Runnable, so all recording work happens on this new thread.
        val recordThread = Thread(this)
        recordThread.start()
        TraceLog.endTrace("startRecord", "com/haflla/soulu/common/record/SweetMp3Recorder")
    }

    /** Ends the recording: the record loop stops, and the file is finished and reported saved. */
    fun stopRecord() {
        // This only clears the flag. The loop sees it once the current read returns, and the
        // cleanup in run does the rest.
        recording = false
    }

    private fun stopAudioRecorder() {
        TraceLog.beginTrace("stopAudioRecorder", "com/haflla/soulu/common/record/SweetMp3Recorder")
        if (audioRecord != null) {
            try {
                // stop is called only on an initialized, recording instance. Release and clearing
                // the field happen in any case, each guarded so that one failure does not skip the
                // next.
                if (audioRecord?.state == AudioRecord.STATE_INITIALIZED &&
                    audioRecord?.recordingState == AudioRecord.RECORDSTATE_RECORDING) {
                    audioRecord?.stop()
                }
            } catch (e: Exception) {
                Log.e(tag, "stopAudioRecorder: stop failed", e)
            }
            
            try {
                audioRecord?.release()
            } catch (e: Exception) {
                Log.e(tag, "stopAudioRecorder: release failed", e)
            }
            
            audioRecord = null
        }
        // Cleared even when audioRecord was already null, so after any failure a new startRecord
        // passes its check.
        recording = false
        TraceLog.endTrace("stopAudioRecorder", "com/haflla/soulu/common/record/SweetMp3Recorder")
    }

    /**
     * 关闭LameMp3编码器
     */
    private fun stopLameMp3() {
        TraceLog.beginTrace("stopLameMp3", "com/haflla/soulu/common/record/SweetMp3Recorder")
        LameMp3.lameClose()
        TraceLog.endTrace("stopLameMp3", "com/haflla/soulu/common/record/SweetMp3Recorder")
    }
}
