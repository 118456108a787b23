/*
 * Runs the driver's chat with the DaldaRen guide and holds its message list and the driver's
 * profile. The constructor seeds the chat with one received message, built from six string
 * resources, in which the last part is bold and the fourth part is a DaldaRenLinkSpan tied back to
 * this model. It then asks for profile data, and DaldaRenProfileCallback receives the result.
 * getAIResponseFor works on a copy of the current list and hands that copy to
 * DaldaRenAiResponseCallback, which publishes the chat. Failures from the guide use case reach
 * that callback as FailureState values, not as exceptions.
 */
package com.garvivik.driverapp.android.mobile.ui.vehicleinfo.daldaren;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.daldaren.items.ReceivedMessage;
import app.daldaren.items.SentMessage;

import com.garvivik.driverapp.android.R;

import java.util.ArrayList;

import kotlin.text.StringsKt;

import app.profile.dto.ProfileDtoMappingKt;

import app.profile.dto.ProfileDataUiModel;
import app.profile.dto.ProfileModel;

import app.result.FailureState;
import flow.operators.CatchingFlow;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;
import shared.library.AppError;
import shared.library.FlowWrapper;
import shared.library.GenericError;
import shared.library.daldaren.DaldaRenError;
import shared.library.daldaren.usecase.GetDaldaRenResponseUseCase;
import shared.library.profile.usecase.GetProfileDataUseCase;

import app.daldaren.DaldaRenLinkSpan;

import app.dashboard.AppStore;

import app.util3.SingleLiveEvent;
import app.util3.ResourceStrings;

public final class DaldaRenViewModel extends ViewModel {

    /**
     * Holds the whole chat list, and each update replaces the list instead of changing it in
     * place.
     */
    public final MutableLiveData messages = new MutableLiveData();
    public final SingleLiveEvent navigation = new SingleLiveEvent();
    public final MutableLiveData events = new MutableLiveData();

    public boolean loaded;

    public ProfileDataUiModel profile;

    public DaldaRenViewModel() {
        super();

        ProfileModel profileModel = AppStore.userProfile;

        // Stays null while AppStore has no profile, and SentMessage then receives a null profile.
        profile = profileModel != null ? ProfileDtoMappingKt.toVehicleProfile(profileModel, null, "", "") : null;

        // build the default message and add it to the chat list
        ArrayList botMessages = new ArrayList();

        SpannableStringBuilder defaultMessage = new SpannableStringBuilder();

        defaultMessage.append(ResourceStrings.getString(R.string.DaldaRen_DefaultMessageFirstText));
        defaultMessage.append("\n");
        defaultMessage.append("\n");

        defaultMessage.append(ResourceStrings.getString(R.string.DaldaRen_DefaultMessageSecondText));
        defaultMessage.append("\n");
        defaultMessage.append("\n");

        defaultMessage.append(ResourceStrings.getString(R.string.DaldaRen_DefaultMessageThirdText));
        defaultMessage.append("\n");
        defaultMessage.append("\n");

        defaultMessage.append(ResourceStrings.getString(R.string.DaldaRen_DefaultMessageFourthText));
        defaultMessage.append("\n");
        defaultMessage.append("\n");

        defaultMessage.append(ResourceStrings.getString(R.string.DaldaRen_DefaultMessageFifthText));

        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

        // Start is read before the append, so the bold span covers the leading space and the sixth
        // text. SPAN_INCLUSIVE_EXCLUSIVE also bolds any text later inserted at that start.
        int start = defaultMessage.length();

        defaultMessage.append(" ".concat(ResourceStrings.getString(R.string.DaldaRen_DefaultMessageSixthText)));

        int end = defaultMessage.length();

        defaultMessage.setSpan(boldSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        DaldaRenLinkSpan linkSpan = new DaldaRenLinkSpan(this);

        // Finds the first occurrence of the fourth text, so if an earlier part contains the same
        // words, the link lands on that earlier part.
        int s = StringsKt.indexOf(defaultMessage, ResourceStrings.getString(R.string.DaldaRen_DefaultMessageFourthText), 0, false);

        defaultMessage.setSpan(linkSpan, s, s + ResourceStrings.getString(R.string.DaldaRen_DefaultMessageFourthText).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        botMessages.add(new ReceivedMessage(defaultMessage, false));

        // postValue sets the list later on the main thread, so getValue can still return null just
        // after construction.
        messages.postValue(botMessages);

        new FlowWrapper(new GetProfileDataUseCase().execute()).subscribe(ViewModelKt.getViewModelScope(this), new DaldaRenProfileCallback(this));
    }

    /**
     * Adds the driver's question to the chat and asks the guide; DaldaRenAiResponseCallback adds
     * the spinner, then the answer (or the error reply) and the feedback prompt.
     */
    public final void getAIResponseFor(String userInput) {
        // Copies the list so the published list is never mutated, and uses an empty list when
        // nothing has been posted yet.
        ArrayList chat = messages.getValue() != null ? new ArrayList((java.util.List) messages.getValue()) : new ArrayList();
        chat.add(new SentMessage(userInput, profile));
        // The use case throws its failures; they reach the chat as FailureState.
        Function3<FlowCollector, Throwable, Continuation, Object> toFailure = (collector, cause, continuation) -> collector.emit(
                new FailureState(cause instanceof AppError ? (AppError) cause : new GenericError(DaldaRenError.Companion.getErrorType(), DaldaRenError.failureMessage)), continuation);
        // Any throwable that is not an AppError becomes a GenericError with DaldaRen's error type
        // and failure message.
        new FlowWrapper(new CatchingFlow(new GetDaldaRenResponseUseCase().execute(userInput), toFailure)).subscribe(ViewModelKt.getViewModelScope(this), new DaldaRenAiResponseCallback(chat, this));
    }
}
