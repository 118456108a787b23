package infringement2;

import androidx.lifecycle.c1_2;
import androidx.lifecycle.h0_2;

import app.util3.SingleLiveEvent;

/**
 * infringementId stays null until assigned. Sign results and errors go out as separate events.
 */
public final class InfringementsViewModel extends c1_2 {
   public String infringementId;
   public final h0_2 infringementsLiveData = new h0_2();
   public final h0_2 detailsLiveData = new h0_2();
   public final SingleLiveEvent signEvent = new SingleLiveEvent();
   public final SingleLiveEvent errorEvent = new SingleLiveEvent();
}
