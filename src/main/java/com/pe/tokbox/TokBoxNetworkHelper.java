package com.pe.tokbox;

import com.opentok.android.PublisherKit;
import com.pe.utils.AppLog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/*
 * This class is helper to check the network quality based on bandwidth and packet loss (loss ratio)
 * This class has listener to pass the network check status
 * normal condition video bandwidth is around 150000 bps and audio bandwidth is around 25000 bps,
 * for the packet loss ratio, will consider 0.05 as rate of poor quality
 *   */
public class TokBoxNetworkHelper {

  /**
   * Seconds between samples. The listeners compare whole seconds with a strict ">", so a sample is
   * taken only after at least 3 whole seconds. getAudioStats compares fractional timestamps with
   * ">=".
   */
  final private int TIME_STATS = 2; // update stats every 2 seconds
  /**
   * Seconds. A verdict is produced only after more than this many seconds have passed since the
   * test window started; until then every sample reports ON_PROCESS.
   */
  private final int TIME_TEST; // time to test the quality starting from second detection
  /**
   * Seconds with no new video packets before audio becomes the source checked.
   */
  private static final int TIME_VIDEO_PL_TIME = 6; // time to process videoPLTime
  /**
   * Thresholds are in bits per second; a bandwidth below them is poor.
   */
  private static final long videoBwRange = 150000; // 150 KBPS
  private static final double videoPLRatioRange = 0.05;
  private static final long audioBwRange = 25000; // 25 KBPS
  private static final double audioPLRatioRange = 0.05;
  private final Listener listener;
  private long startVideoPLTime = 0;
  private long startVideoTestTime = 0;
  private long startVideoStatsTime = 0;
  private double prevVideoTimestamp = 0;
  private long prevVideoBytes = 0;
  private long prevVideoPacketsLost = 0;
  private long prevVideoPacketsRcvd = 0;
  private double videoPLRatio = 0.0;
  private long videoBw = 0;
  private double latestVideoPLRatio = 0.0;
  private long latestVideoBw = 0;
  private long startAudioTestTime = 0;
  private long startAudioStatsTime = 0;
  private long prevAudioPacketsLost = 0;
  private long prevAudioPacketsRcvd = 0;
  private double prevAudioTimestamp = 0;
  private long prevAudioBytes = 0;
  private double audioPLRatio = 0.0;
  private long audioBw = 0;
  private double latestAudioPLRatio = 0.0;
  private long latestAudioBw = 0;
  private SourceCheck sourceCheck = null;

  public TokBoxNetworkHelper(int timeTest, Listener listener) {
    TIME_TEST = timeTest;
    this.listener = listener;
  }

  // helper to check broadcast source quality
  private Status checkSourceQuality(long bw, double plRatio) {
    // Video thresholds apply only when sourceCheck is VIDEO; AUDIO and null both use the audio
    // thresholds.
    long bwRange = (sourceCheck == SourceCheck.VIDEO) ? videoBwRange : audioBwRange;
    double plRatioRange = (sourceCheck == SourceCheck.VIDEO) ? videoPLRatioRange : audioPLRatioRange;
    // Both comparisons are strict, so exactly 150000 bps or a ratio of exactly 0.05 still counts
    // as OK.
    if (bw < bwRange || plRatio > plRatioRange) {
      return Status.POOR_NETWORK;
    }
    return Status.OK_NETWORK;
  }

  // calculate for video packet loss ratio and bandwidth
  private void getVideoStats(PublisherKit.PublisherVideoStats stats) {
    // timeStamp is in milliseconds; converting it to seconds makes the bandwidth come out in bits
    // per second.
    double timestamp = stats.timeStamp / 1000.0;
    // The first sample only seeds the baselines. Its byte delta and duration are both 0, so 0 /
    // 0.0 is NaN, and the cast on the bandwidth line turns that into 0 bps.
    if (prevVideoTimestamp == 0) {
      prevVideoTimestamp = timestamp;
      prevVideoBytes = stats.videoBytesSent;
    }
    // A zero count means there is no baseline yet, so the ratio keeps its previous value.
    if (prevVideoPacketsRcvd != 0) {
      long pktsLost = stats.videoPacketsLost - prevVideoPacketsLost;
      // The total counts both sent and lost packets. Example: sent goes 1000 to 1190 and lost goes
      // 0 to 10, giving 10 / 200 = 0.05, which is not poor.
      long pktsRcvd = stats.videoPacketsSent - prevVideoPacketsRcvd + pktsLost;
      // With no packets in the interval, the ratio is left unchanged instead of dividing by zero.
      if(pktsRcvd > 0) {
        videoPLRatio = ((double) pktsLost / (double) pktsRcvd);
      }
    }
    prevVideoPacketsLost = stats.videoPacketsLost;
    prevVideoPacketsRcvd = stats.videoPacketsSent;
    long newVideoBytes = stats.videoBytesSent;
    double duration = (timestamp - prevVideoTimestamp);
    // Example: 75000 bytes over 3.0 s gives 600000 / 3 = 200000 bps, which is above the 150000
    // threshold.
    videoBw = (long) (((newVideoBytes - prevVideoBytes) * 8) / (duration));
    prevVideoTimestamp = timestamp;
    prevVideoBytes = newVideoBytes;
  }

  // calculate for audio packet loss ratio and bandwidth
  private void getAudioStats(PublisherKit.PublisherAudioStats stats) {
    double timestamp = stats.timeStamp / 1000.0;
    if (prevAudioTimestamp == 0) {
      prevAudioTimestamp = timestamp;
      prevAudioBytes = stats.audioBytesSent;
    }
    // only recalculate once enough time has passed since the previous sample
    if (timestamp - prevAudioTimestamp >= TIME_STATS) {
      if (prevAudioPacketsRcvd != 0) {
        long pktsLost = stats.audioPacketsLost - prevAudioPacketsLost;
        long pktsRcvd = stats.audioPacketsSent - prevAudioPacketsRcvd + pktsLost;
        if (pktsRcvd > 0) {
          this.audioPLRatio = ((double) pktsLost / (double) pktsRcvd);
        }
      }
      prevAudioPacketsLost = stats.audioPacketsLost;
      prevAudioPacketsRcvd = stats.audioPacketsSent;
      long newAudioBytes = stats.audioBytesSent;
      double duration = (timestamp - prevAudioTimestamp);
      // Example: 9000 bytes over 2.0 s gives 72000 / 2 = 36000 bps.
      audioBw = (long) (((newAudioBytes - prevAudioBytes) * 8) / duration);
      prevAudioTimestamp = timestamp;
      prevAudioBytes = newAudioBytes;
    }
  }

  // set listener to receive publisher video stats to be used to get the bandwidth and packet loss ratio
  public PublisherKit.VideoStatsListener getPublisherVideoStatsListener() {
    return (publisherKit, stats) -> {
      if (stats.length <= 0) {
        return;
      }
      synchronized (TokBoxNetworkHelper.this) {
      // prevVideoPacketsRcvd changes only when a sample is computed, so this asks whether anything
      // was sent since the last computed sample.
      if (prevVideoPacketsRcvd < stats[0].videoPacketsSent) {
        // reset videoPLTime
        startVideoPLTime = 0;
        // re-assign sourceCheck based on stats result (will not assign audio sourceCheck since we already have video stats)
        if (sourceCheck == null || sourceCheck != SourceCheck.VIDEO) {
          sourceCheck = SourceCheck.VIDEO;
        }
        long time = System.currentTimeMillis() / 1000L;
        if (startVideoStatsTime == 0) {
          startVideoStatsTime = time;
        }
        if (time - startVideoStatsTime > TIME_STATS) {
          startVideoStatsTime = time;
          // The stats are read on the io thread, and the resulting Status is handled on the main
          // thread.
          Observable.fromCallable(() -> {
            synchronized (TokBoxNetworkHelper.this) {
            if (publisherKit.getSession() != null) {
              getVideoStats(stats[0]);
              long timeVideo = System.currentTimeMillis() / 1000L;
              if (startVideoTestTime == 0) {
                startVideoTestTime = timeVideo;
              }
              // The first evaluated sample only starts the window. After a verdict the window
              // restarts from that time.
              if (timeVideo - startVideoTestTime > TIME_TEST) {
                startVideoTestTime = timeVideo;
                return checkSourceQuality(videoBw, videoPLRatio);
              } else {
                return Status.ON_PROCESS;
              }
            } else {
              return Status.NO_SESSION;
            }
            }
          })
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(
                  value -> {
                    synchronized (TokBoxNetworkHelper.this) {
                    // These are copied on the main thread so the listener receives the values
                    // behind this verdict.
                    latestVideoBw = videoBw;
                    latestVideoPLRatio = videoPLRatio;
                    // Video verdicts are dropped once audio has taken over as the source.
                    if (sourceCheck == SourceCheck.VIDEO) {
                      processNetworkStatus(value);
                    }
                    }
                  }
              );
        }
      } else {
        // No new video packets: time how long video has been silent.
        long timeVideo = System.currentTimeMillis() / 1000L;
        if (startVideoPLTime == 0) {
          startVideoPLTime = timeVideo;
        }
        // check the video stats after 6 seconds since no packet stats that sent or received
        // will reset videoPLTime & videoTestTime then reset the sourceCheck to audio
        if (timeVideo - startVideoPLTime > TIME_VIDEO_PL_TIME) {
          // Clearing the test start means a returning video stream gets a full new test window.
          startVideoPLTime = 0;
          startVideoTestTime = 0;
          sourceCheck = SourceCheck.AUDIO;
        }
      }
      }
    };
  }

  // set listener to receive publisher audio stats to be used to get the packet loss ratio and bandwidth
  public PublisherKit.AudioStatsListener getPublisherAudioStatsListener() {
    return (publisherKit, stats) -> {
      if (stats.length <= 0) {
        return;
      }
      synchronized (TokBoxNetworkHelper.this) {
      if (prevAudioPacketsRcvd < stats[0].audioPacketsSent) {
        long time = System.currentTimeMillis() / 1000L;
        if (startAudioStatsTime == 0) {
          startAudioStatsTime = time;
        }
        if (time - startAudioStatsTime > TIME_STATS) {
          startAudioStatsTime = time;
          Observable.fromCallable(() -> {
            synchronized (TokBoxNetworkHelper.this) {
            if (publisherKit.getSession() != null) {
              getAudioStats(stats[0]);
              long timeAudio = System.currentTimeMillis() / 1000L;
              if (startAudioTestTime == 0) {
                startAudioTestTime = timeAudio;
              }
              if (timeAudio - startAudioTestTime > TIME_TEST) {
                startAudioTestTime = timeAudio;
                return checkSourceQuality(audioBw, audioPLRatio);
              } else {
                return Status.ON_PROCESS;
              }
            } else {
              return Status.NO_SESSION;
            }
            }
          })
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(
                  value -> {
                    synchronized (TokBoxNetworkHelper.this) {
                    latestAudioBw = audioBw;
                    latestAudioPLRatio = audioPLRatio;
                    // Audio verdicts are reported only while video is not the source. The video
                    // listener reclaims VIDEO whenever new video packets appear.
                    if (sourceCheck == null || sourceCheck == SourceCheck.AUDIO) {
                      // assign sourceCheck to AUDIO and reset video param
                      sourceCheck = SourceCheck.AUDIO;
                      // Video timers are cleared so a later switch back to video starts fresh.
                      startVideoPLTime = 0;
                      startVideoTestTime = 0;
                      processNetworkStatus(value);
                    }
                    }
                  }
              );
        }
      } else {
        // reset audio if there is no packet sent
        startAudioTestTime = 0;
      }
      }
    };
  }

  /**
   * Only OK_NETWORK and POOR_NETWORK reach the listener. Values of the source not being checked
   * may be 0 or from an earlier sample.
   */
  private void processNetworkStatus(Status status) {
    switch (status) {
      case OK_NETWORK:
        AppLog.i("Network connection OK");
        if(listener != null) {
          listener.onNetworkCheck(true, latestVideoBw, latestVideoPLRatio, latestAudioBw, latestAudioPLRatio);
        } else {
          AppLog.e("No TokBoxNetworkHelper listener provided");
        }
        break;

      case POOR_NETWORK:
        AppLog.i("Poor network detected!");
        if(listener != null) {
          listener.onNetworkCheck(false, latestVideoBw, latestVideoPLRatio, latestAudioBw, latestAudioPLRatio);
        } else {
          AppLog.e("No TokBoxNetworkHelper listener provided");
        }
        break;

      case ON_PROCESS:
        AppLog.i("check network on process");
        break;

      case NO_SESSION:
        AppLog.e("Error no session detected");
        break;
    }
  }

  public enum Status {
    OK_NETWORK,
    POOR_NETWORK,
    ON_PROCESS,
    NO_SESSION,
  }

  public enum SourceCheck {
    VIDEO,
    AUDIO
  }

  /**
   * Bandwidths are in bits per second; ratios are lost packets over lost plus sent, in the range 0
   * to 1.
   */
  public interface Listener {
    void onNetworkCheck(Boolean isOk, long videoBw, double videoPLRatio, long audioBw, double audioPLRatio);
  }
}
