/*
 * Handles the results of the image picker's activity-result contracts, choosing the branch by
 * callbackType and reading and writing the ImagePickerState given as owner. A camera permission
 * grant creates a cache file URI, stores it in takenImageUri and launches the camera. The camera
 * result branch then reads that same URI, so it depends on the permission branch having run first.
 * A gallery permission grant launches a multi-select content picker, and that picker's result is
 * turned into a URI list. Outcomes are reported as an ImageDataState through state.callback
 * whenever that callback is set.
 */
package com.garvivik.driverapp.android.mobile.ui.common;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;

import com.garvivik.driverapp.android.R;
import com.garvivik.driverapp.android.mobile.ui.common.dialog.DialogButtonBuilder;
import com.garvivik.driverapp.android.mobile.ui.common.dialog.DialogButtonType;

import app.dialog.MessageDialog;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import app.propertybinding.ImageDataState;
import app.propertybinding.ImagePickerState;

import app.util3.ResourceStrings;

/**
 * Result callbacks of the image picker: camera permission (0), gallery permission (1),
 * camera result (2) and gallery result (any other type).
 */
public final class ImagePickerResultHandler implements androidx.activity.result.ActivityResultCallback {
	
	/**
	 * Supplies the context, launchers, callback, image limit and host fragment, and stores the
	 * camera file URI between the permission and camera branches.
	 */
	public final ImagePickerState owner;
	/**
	 * Types 0 and 1 expect a Boolean result, 2 expects an Integer result code, and any other value
	 * expects an ActivityResult. A result of the wrong type throws ClassCastException at the cast.
	 */
	public final int callbackType;
	
	public ImagePickerResultHandler(ImagePickerState state, int CallbackType) {
		this.callbackType = CallbackType;
		this.owner = state;
	}
	
	@Override
	public final void onActivityResult(Object result) {
		switch (callbackType) {
			case 0: {
				Boolean isGranted = (Boolean) result;
				ImagePickerState state = owner;
				if (isGranted) {
					try {
						Context context = state.context;
						// The file name comes from the current time in milliseconds, so each grant
						// gets a new file name such as 12345.jpg.
						File imagePath = new File(context.getExternalCacheDir(),
								System.currentTimeMillis() + ".jpg");
						// getUriForFile throws IllegalArgumentException when no FileProvider with
						// this authority covers the path. That exception lands in the catch below
						// and is reported using its text.
						Uri uri = androidx.core.content.FileProvider.getUriForFile(context,
								context.getPackageName() + ".image_picker_provider",
								imagePath);
						// The URI is stored before the camera is launched because the camera
						// result branch (case 2) has no other way to learn where the photo was
						// written.
						state.takenImageUri = uri;
						androidx.activity.result.ActivityResultLauncher cameraLauncher = state.cameraLauncher;
						Uri uri2 = state.takenImageUri;
						if (uri2 == null) {
							kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("takenImageUri");
							throw null;
						}
						cameraLauncher.launch(uri2);
					} catch (Exception e) {
						Function1 callback = state.callback;
						if (callback != null) {
							String exceptionMessage = e.toString();
							// Error outcome: the exception's toString becomes the message, and no
							// URI list is sent.
							ImageDataState status = new ImageDataState(exceptionMessage, null, false, 14);
							callback.invoke(status);
						}
					}
				} else {
					Function1 callback = state.callback;
					if (callback != null) {
						// A denied permission is reported with no message and no list.
						ImageDataState status = new ImageDataState(null, null, false, 7);
						callback.invoke(status);
					}
				}
				return;
			}
			case 1: {
				Boolean isGranted = (Boolean) result;
				ImagePickerState state = owner;
				if (isGranted) {
					try {
						Intent intent = new Intent();
						intent.setType("image/*");
						// ALLOW_MULTIPLE lets the picker return several images in ClipData, which
						// the default branch reads.
						intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
						intent.addCategory("android.intent.category.OPENABLE");
						intent.setAction("android.intent.action.GET_CONTENT");
						androidx.activity.result.ActivityResultLauncher galleryLauncher = state.galleryLauncher;
						// Without a gallery launcher the grant ends here, and the callback is not
						// called.
						if (galleryLauncher != null) {
							galleryLauncher.launch(intent);
						}
					} catch (Exception e) {
						Function1 callback = state.callback;
						if (callback != null) {
							String exceptionMessage = e.toString();
							ImageDataState status = new ImageDataState(exceptionMessage, null, false, 14);
							callback.invoke(status);
						}
					}
				} else {
					Function1 callback = state.callback;
					if (callback != null) {
						ImageDataState status = new ImageDataState(null, null, false, 7);
						callback.invoke(status);
					}
				}
				return;
			}
			case 2: {
				Integer resultCode = (Integer) result;
				ImagePickerState state = owner;
				// These are the standard activity result codes. -1 (OK) delivers the photo, and 0
				// (cancelled) is reported with the third argument set to true. Any other code, or
				// a null result, is reported as an error with an empty message.
				if (resultCode == null || resultCode != -1) {
					if (resultCode == null || resultCode != 0) {
						Function1 callback = state.callback;
						if (callback != null) {
							String fallbackErrorMessage = "";
							ImageDataState status = new ImageDataState(fallbackErrorMessage, null, false, 14);
							callback.invoke(status);
						}
					} else {
						Function1 callback = state.callback;
						if (callback != null) {
							ImageDataState status = new ImageDataState(null, null, true, 11);
							callback.invoke(status);
						}
					}
				} else {
					Function1 callback = state.callback;
					if (callback != null) {
						Uri[] uris = new Uri[1];
						Uri uri = state.takenImageUri;
						if (uri == null) {
							kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("takenImageUri");
							throw null;
						}
						// The list holds only the URI created at permission time, because the
						// camera result carries no URI of its own.
						uris[0] = uri;
						ArrayList listOfUris = kotlin.collections.CollectionsKt.arrayListOf(uris);
						ImageDataState status = new ImageDataState(null,
								listOfUris,
								false,
								13);
						callback.invoke(status);
					}
				}
				return;
			}
			default: {
				ActivityResult activityResult = (ActivityResult) result;
				ImagePickerState state = owner;
				int resultCode = activityResult.getResultCode();
				// An OK result without data falls through to the checks below. Since -1 is not 0,
				// it is reported as an error with an empty message.
				if (resultCode == -1) {
					Intent data = activityResult.getData();
					if (data != null) {
						ArrayList selectedImagesList = new ArrayList();
						ClipData clipData = data.getClipData();
						if (clipData != null) {
							int imageCount = clipData.getItemCount();
							// A null maxCount means no limit is applied.
							Number maxCountValue = state.maxCount;
							if (maxCountValue != null) {
								int maxCount = maxCountValue.intValue();
								// Example: with maxCount 5, picking 7 images shows the dialog and
								// returns without calling the callback, so none of the 7 are
								// delivered. Picking exactly 5 lets all of them through.
								if (imageCount > maxCount) {
									androidx.fragment.app.DialogFragment fragmentHost = state.fragmentHost;
									if (fragmentHost != null) {
										// The dialog appears only if fragmentHost is set, but the
										// return below applies either way.
										ArrayList dialogButtons = new ArrayList();
										String title = ResourceStrings.getString2(R.string.ImagePicker_TitleMaximumImagesNumberReached);
										String message = ResourceStrings.formatString(R.string.ImagePicker_MessageMaximumImagesNumberReached,
												maxCount);
										Context context = fragmentHost.requireContext();
										DialogButtonBuilder builder = new DialogButtonBuilder(context);
										builder.setType(DialogButtonType.POSITIVE);
										builder.text = ResourceStrings.getString2(R.string.ImagePicker_TryAgain);
										// The click handler only returns Unit.
										// setCancelable(false) below blocks dismissal by the back
										// button or by touching outside the dialog.
										kotlin.jvm.functions.Function0 onClickListener = () -> kotlin.Unit.INSTANCE;
										builder.onClick = onClickListener;
										dialogButtons.add(builder.build());
										MessageDialog dialog = new MessageDialog();
										dialog.setTitle(title);
										dialog.setMessage(message);
										dialog.setCancelable(false);
										dialog.getButtons().addAll(dialogButtons);
										dialog.setDialogTag("DriverAppDialog");
										FragmentManager fragmentManager = fragmentHost.requireActivity().getSupportFragmentManager();
										// The tag set above is reused as the fragment transaction
										// tag.
										dialog.show(fragmentManager, dialog.getDialogTag());
									}
									return;
								}
							}
							// The list keeps the order of the items in ClipData.
							int i = 0;
							while (i < imageCount) {
								Uri imageUri = clipData.getItemAt(i).getUri();
								selectedImagesList.add(imageUri);
								i++;
							}
						}
						// Single picks arrive through getData. When ClipData is present, it
						// already holds every picked image, so this URI is not added again.
						Uri singleImageUri = data.getData();
						if (singleImageUri != null && clipData == null) {
							selectedImagesList.add(singleImageUri);
						}
						Function1 callback = state.callback;
						if (callback != null) {
							// The list is empty when ClipData was absent and getData was null. It
							// is still delivered in the same form as a non-empty selection.
							ImageDataState status = new ImageDataState(null,
									selectedImagesList,
									false,
									13);
							callback.invoke(status);
						}
						return;
					}
				}
				if (resultCode == 0) {
					Function1 callback = state.callback;
					if (callback != null) {
						ImageDataState status = new ImageDataState(null, null, true, 11);
						callback.invoke(status);
					}
				} else {
					Function1 callback = state.callback;
					if (callback != null) {
						String fallbackErrorMessage = "";
						ImageDataState status = new ImageDataState(fallbackErrorMessage, null, false, 14);
						callback.invoke(status);
					}
				}
				return;
			}
		}
	}
}
