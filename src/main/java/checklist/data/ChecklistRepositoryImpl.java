/*
 * Serves checklist data from bundled resource files. Each read method loads a LocalFile through
 * LayoutGeometry.readResourceText and decodes it with the Json from KoinSetup. Done-check dates
 * are replaced with the current time formatted as ISO_TZ, and loadDoneChecks reuses
 * filterAllowedChecks from the parent class. None of the four methods uses its Continuation; each
 * returns its value directly, and toPerformedCheck only logs and echoes its input.
 */
package checklist.data;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import checklist.model.CheckListObject;
import checklist.model.CheckListObjectDTO;
import checklistmodel.CheckListTemplateDTO;

import donecheck.DoneCheckModel;
import donecheck.DoneCheckSummaryDTO;
import donecheck.DoneCheckSummaryUiModel;
import donecheck.DoneChecksData;
import donecheck.DoneChecksDTO;
import donecheck.DoneChecksObjectDTO;

import app.cache.EquipmentUiModel;

import kotlin.jvm.internal.Reflection;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlinx.serialization.internal.ArrayListSerializer;

import kotlin.collections.CollectionsKt;

import kotlinx.serialization.json.Json;

import checklistmapping.ListMapper;

import app.logging2.AppLogger;

import donecheckmapping.MapUtils;

import checklist.performcheck.SendCheckConfirmationUiModel;
import checklist.performcheck.SendCheckInput;

import app.dashboard.LayoutGeometry;
import app.dashboard.PreferencesFacade;

import shared.library.DateFormats;
import shared.library.KoinSetup;
import shared.library.LocalFile;

import kotlin.text.StringsKt;

import app.coroutines.resume.AppUtils;

import kotlin.Lazy;


public final class ChecklistRepositoryImpl extends ChecklistRepository {

    @Override
    public final Object loadChecklistTemplate(final String equipmentReference, final Continuation continuation) {
        Intrinsics.checkNotNullParameter(equipmentReference, "equipmentReference");
        final EquipmentUiModel selectedTruck = PreferencesFacade.INSTANCE.getSelectedTruck();
        final String selectedTruckRef = selectedTruck != null ? selectedTruck.externalEquipmentReference : null;
        // Case-sensitive match against the selected truck: reference T1 with truck T1 loads the
        // truck file, while t1, any trailer or no selected truck loads the trailer file.
        final boolean equipmentEquals = StringsKt.equals(selectedTruckRef, equipmentReference, false);
        List value = null;
        final String fileReadText = LayoutGeometry.readResourceText(equipmentEquals ? LocalFile.CHECKLISTSTRUCK.getFileName() : LocalFile.CHECKLISTSTRAILER.getFileName());
        final CheckListObjectDTO checkListObjectDTO = (CheckListObjectDTO) KoinSetup.json().decodeFromString(CheckListObjectDTO.Companion.serializer(), fileReadText);
        CheckListObject data = checkListObjectDTO.data;
        final CheckListTemplateDTO checkListTemplate = data != null ? data.template : null;
        final List checklistTemplateItems = checkListTemplate != null ? checkListTemplate.items : null;
        // A missing data, template or items level returns null rather than an empty list.
        if (checklistTemplateItems != null) {
            value = ListMapper.toCheckLists(checklistTemplateItems);
        }

        return value;
    }

    @Override
    public final Object findCheckBySk(final String sk, final Continuation continuation) {
        Intrinsics.checkNotNullParameter(sk, "sk");
        final Json json = KoinSetup.json();
        final String jsonString = LayoutGeometry.readResourceText(LocalFile.DONECHECKSSUMMARY.getFileName());
        // The summary file holds a bare JSON array, so it is decoded as a list rather than through
        // a wrapper object like the other two files.
        final ArrayListSerializer deserializer = new ArrayListSerializer(DoneCheckSummaryDTO.Companion.serializer());
        final Iterable checks = (Iterable) json.decodeFromString(deserializer, jsonString);
        final ArrayList updatedChecks = new ArrayList(CollectionsKt.collectionSizeOrDefault(checks, 10));
        final Iterator iterator = checks.iterator();

        while (iterator.hasNext()) {
            final DoneCheckSummaryDTO check = (DoneCheckSummaryDTO) iterator.next();
            final DateFormats dateFormat = DateFormats.ISO_TZ;
            // The current time is read per entry, so the dates in the file are discarded and
            // entries may differ by a few milliseconds.
            final String formatEnglishGmtDate = AppUtils.formatEnglishGmtDate(System.currentTimeMillis(), dateFormat.getFormatString());
            final String checkSk = check.sk;
            final DoneCheckSummaryDTO updatedCheck = new DoneCheckSummaryDTO(checkSk, formatEnglishGmtDate, check.externalEquipmentReference, check.items, check.name);
            updatedChecks.add(updatedCheck);
        }

        DoneCheckSummaryUiModel summary = null;

        // Stays null when no check matches the given sk.
        try {
            // Walks the rebuilt list in file order, so with duplicate sk values the first one
            // wins. The catch also swallows any exception from mapToDomain, which likewise leaves
            // summary null.
            final Iterator matchIterator = updatedChecks.iterator();
            Object found;
            do {
                if (!matchIterator.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                found = matchIterator.next();
            } while (!Intrinsics.areEqual(((DoneCheckSummaryDTO) found).sk, sk));
            summary = MapUtils.mapToDomain((DoneCheckSummaryDTO) found);
        } catch (Exception ignored) {
        }

        return summary;
    }

    @Override
    public final Object loadDoneChecks(final Continuation continuation) throws ParseException {
        final Json json = KoinSetup.json();
        final String jsonString = LayoutGeometry.readResourceText(LocalFile.DONECHECKS.getFileName());
        final DoneChecksObjectDTO doneChecksObject = (DoneChecksObjectDTO) json.decodeFromString(DoneChecksObjectDTO.Companion.serializer(), jsonString);
        DoneChecksData data = doneChecksObject.data;
        final DoneChecksDTO listChecks = data != null ? data.listChecks : null;
        // A null at data, listChecks or items gives an empty list rather than null, unlike
        // loadChecklistTemplate.
        List items = listChecks != null ? listChecks.items : null;
        if (items != null) {
            final Iterable itemsIterable = items;
            final ArrayList destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(itemsIterable, 10));
            final Iterator itemIterator = itemsIterable.iterator();

            while (itemIterator.hasNext()) {
                final DoneCheckModel item = (DoneCheckModel) itemIterator.next();
                final DateFormats dateFormat = DateFormats.ISO_TZ;
                // Each check's date becomes the time of this call, so the newest-first sort in
                // filterAllowedChecks orders by read time, not by the date in the file.
                final String formatEnglishGmtDate = AppUtils.formatEnglishGmtDate(System.currentTimeMillis(), dateFormat.getFormatString());
                final String equipmentRef = item.externalEquipmentReference;
                final String staffRef = item.externalStaffReference;
                final String name = item.name;
                final String checkSk = item.sk;
                final DoneCheckModel copy = new DoneCheckModel(
                        formatEnglishGmtDate,
                        equipmentRef,
                        staffRef,
                        name,
                        checkSk
                );
                destination.add(copy);
            }
            final List list = filterAllowedChecks(destination);
            return MapUtils.toDoneChecks(list);
        } else {
            return CollectionsKt.emptyList();
        }
    }

    @Override
    public final Object toPerformedCheck(final SendCheckInput input, final Continuation continuation) {
        final Lazy lazyLogger = AppLogger.logger;
        // Logs the line "ChecklistRepositoryImpl - sendPerformedCheck", taking the name from the
        // class at run time.
        AppLogger.logInfo(Reflection.getOrCreateKotlinClass(ChecklistRepositoryImpl.class).getSimpleName() + " - sendPerformedCheck");
        final Long dateEpochMilliSeconds = input.dateEpochMilliSeconds;
        final String checkSk = input.sk;
        final String equipmentReference = input.externalEquipmentReference;
        // The confirmation is built from the input alone; the date stays a boxed Long and is
        // passed on even when null.
        return new SendCheckConfirmationUiModel(checkSk, equipmentReference, dateEpochMilliSeconds);
    }
}
