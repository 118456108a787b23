/*
 * Loads the overview screen's sections. loadData publishes a list of items in the loading state:
 * badges when badgesEnabled is true, then quests, then categories. It then starts one request per
 * item, plus a recently-completed-quest request outside debug mode. Each request is counted in
 * requestCount, and its callback is given the item and that item's index in the list.
 * onRequestFinished counts the answers and fires dataLoaded and overviewLoaded once the counts
 * match. The constructor subscribes to the badges feature flag with a callback bound to this view
 * model.
 */
package com.garvivik.driverapp.android.mobile.ui.garnetor;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.dashboard.AppStore;
import app.garnetor.GarneTorBadgesOverview;
import app.garnetor.GarneTorMeldeRen;
import app.garnetor.GarneTorQuestOverview;
import app.result.LoadingState;
import app.util3.SingleLiveEvent;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import shared.library.garnetor.usecases.GetBadgesOverviewUseCase;
import shared.library.garnetor.usecases.GetMeldeRenUseCase;
import shared.library.garnetor.usecases.GetQuestsOverviewUseCase;
import shared.library.garnetor.usecases.GetRecentlyCompletedQuestUseCase;
import shared.library.featureconfiguration.FeatureTypeEnum;
import shared.library.featureconfiguration.ObserveFeatureAvailabilityUseCase;

public final class GarneTorViewModel extends ViewModel {

	public final SingleLiveEvent dataLoaded = new SingleLiveEvent();
	public final SingleLiveEvent overviewLoaded = new SingleLiveEvent();
	public boolean badgesEnabled;
	public final MutableLiveData items = new MutableLiveData();

	/**
	 * Both counters are reset to zero by loadData. requestCount grows by one as each request is
	 * started, and completedCount grows by one in each onRequestFinished call.
	 */
	public int completedCount;
	public int requestCount;

	public final SingleLiveEvent refreshSignal = new SingleLiveEvent();
	public final MutableLiveData<Integer> selectedIndex = new MutableLiveData<Integer>();

	public GarneTorViewModel() {
		super();
		(new ObserveFeatureAvailabilityUseCase()).execute(FeatureTypeEnum.PRO_DRIVER_BADGES)
			.subscribe(ViewModelKt.getViewModelScope(this), new CheckForBadgeFeatureCallback(this));
	}

	/**
	 * Runs under this view model's lock, so answers arriving on different threads cannot lose an
	 * increment. The events fire only on an exact match. With badges enabled outside debug mode,
	 * requestCount ends at 4, so the fourth answer fires them; with badges off in debug mode, it
	 * ends at 2. A null index leaves selectedIndex unchanged.
	 */
	public final void onRequestFinished(Integer index) {
		GarneTorViewModel viewModel = this;
		synchronized (viewModel) {
			viewModel.setSelectedIndex(index);
			viewModel.completedCount += 1;

			// All pending requests have answered.
			if (viewModel.completedCount == viewModel.requestCount) {
				viewModel.dataLoaded.setValue((Object) null);
				viewModel.overviewLoaded.setValue((Object) null);
			}
		}
	}

	public final void loadData() {
		int badgesPosition = 0;
		this.completedCount = 0;
		this.requestCount = 0;
		MutableLiveData itemsData = this.items;
		List list = new ArrayList();
		boolean withBadges = this.badgesEnabled;
		LoadingState loading = LoadingState.INSTANCE;
		Integer badgesIndex = null;
		// The list order is fixed: badges first when enabled, then quests, then categories. So
		// categories sits at index 2 with badges and 1 without, and quests sits at 1 or 0.
		if (withBadges) {
			GarneTorBadgesOverview badgesOverview = new GarneTorBadgesOverview();
			badgesOverview.dataState = loading;
			badgesOverview.badgesOverviewUiModel = null;
			list.add(badgesOverview);
		}

		GarneTorQuestOverview questOverview = new GarneTorQuestOverview();
		questOverview.dataState = loading;
		questOverview.questsOverviewUiModel = null;
		list.add(questOverview);
		GarneTorMeldeRen categoriesItem = new GarneTorMeldeRen();
		categoriesItem.dataState = loading;
		categoriesItem.meldeRen = null;
		list.add(categoriesItem);
		itemsData.setValue(list);
		this.requestCount += 1;
		// Items are read back from items and matched by equals, taking the first hit. The index
		// stays -1 if no entry matches.
		List currentItems = (List) itemsData.getValue();
		GarneTorMeldeRen categories;
		if (currentItems != null) {
			ArrayList matches = new ArrayList();
			for (Object item : currentItems) {
				if (item instanceof GarneTorMeldeRen) {
					matches.add(item);
				}
			}

			categories = (GarneTorMeldeRen) CollectionsKt.firstOrNull(matches);
		} else {
			categories = null;
		}

		List positionItems = (List) itemsData.getValue();
		int foundPosition = -1;
		Integer categoriesIndex;
		if (positionItems != null) {
			Iterator iterator = positionItems.iterator();
			int position = 0;

			// Position of the categories entry, or -1 when it is missing.
			while (true) {
				if (!iterator.hasNext()) {
					position = -1;
					break;
				}

				if (Intrinsics.areEqual(iterator.next(), categories)) {
					break;
				}

				++position;
			}

			categoriesIndex = position;
		} else {
			categoriesIndex = null;
		}

		if (categories != null) {
			new GetMeldeRenUseCase().fetchMeldeRen(false)
				.subscribe(ViewModelKt.getViewModelScope(this), new MeldeRenCallback(categories, this, categoriesIndex));
		}

		// The badges request is counted and started only when badgesEnabled is true. The same
		// lookup gives the badges item index 0.
		if (this.badgesEnabled) {
			this.requestCount += 1;
			List badgesItems = (List) itemsData.getValue();
			GarneTorBadgesOverview badges;
			if (badgesItems != null) {
				ArrayList matches = new ArrayList();
				for (Object item : badgesItems) {
					if (item instanceof GarneTorBadgesOverview) {
						matches.add(item);
					}
				}

				badges = (GarneTorBadgesOverview) CollectionsKt.firstOrNull(matches);
			} else {
				badges = null;
			}

			List entries = (List) itemsData.getValue();
			if (entries != null) {
				for (Object entry : entries) {
					if (Intrinsics.areEqual(entry, badges)) {
						foundPosition = badgesPosition;
						break;
					}

					++badgesPosition;
				}

				badgesIndex = foundPosition;
			}

			if (badges != null) {
				new GetBadgesOverviewUseCase().fetchBadgesOverview()
					.subscribe(ViewModelKt.getViewModelScope(this), new BadgesOverviewCallback(badges, this, badgesIndex));
			}
		}

		// The quests request is counted here, before loadQuestOverview starts it.
		this.requestCount += 1;
		this.loadQuestOverview();
		// In debug mode the recently completed quest is neither fetched nor counted, so one fewer
		// answer is needed to reach the count.
		if (!AppStore.isDebugMode) {
			this.requestCount += 1;
			new GetRecentlyCompletedQuestUseCase().fetchRecentlyCompletedQuest()
				.subscribe(ViewModelKt.getViewModelScope(this), new RecentCompletedQuestsCallback(this));
		}

	}

	/**
	 * Finds the quests item and its index in items and starts its request. It changes neither
	 * counter; loadData counts the request before calling it.
	 */
	public final void loadQuestOverview() {
		MutableLiveData itemsData = this.items;
		List currentItems = (List) itemsData.getValue();
		Integer questIndex = null;
		GarneTorQuestOverview questOverview;
		if (currentItems != null) {
			ArrayList matches = new ArrayList();
			for (Object item : currentItems) {
				if (item instanceof GarneTorQuestOverview) {
					matches.add(item);
				}
			}

			questOverview = (GarneTorQuestOverview) CollectionsKt.firstOrNull(matches);
		} else {
			questOverview = null;
		}

		List positionItems = (List) itemsData.getValue();
		if (positionItems != null) {
			Iterator iterator = positionItems.iterator();
			int position = 0;

			while (true) {
				if (!iterator.hasNext()) {
					position = -1;
					break;
				}

				if (Intrinsics.areEqual(iterator.next(), questOverview)) {
					break;
				}

				++position;
			}

			questIndex = position;
		}

		// No request is started when items holds no quests item.
		if (questOverview != null) {
			new GetQuestsOverviewUseCase().fetchQuestsOverview()
				.subscribe(ViewModelKt.getViewModelScope(this), new QuestOverviewCallback(questOverview, this, questIndex));
		}

	}

	/**
	 * A null index is ignored, so selectedIndex keeps its last value.
	 */
	public final void setSelectedIndex(Integer index) {
		if (index != null) {
			int value = index.intValue();
			this.selectedIndex.setValue(value);
		}

	}
}
