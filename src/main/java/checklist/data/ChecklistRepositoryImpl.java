package checklist.data;

import app.coroutines.c_2;

import bh.g_2;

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

import app.support.util.i_2;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import app.serialization.builtins.d_2;

import kotlin.collections.EmptyList;

import ll.b_2;

import lists.ListMapper;

import app.logging2.AppLogger;

import mappers.MapUtils;

import checklist.performcheck.SendCheckConfirmationUiModel;
import checklist.performcheck.SendCheckInput;

import app.dashboard.LayoutGeometry;
import app.dashboard.PreferencesFacade;

import shared.library.DateFormats;
import shared.library.KoinSetup;
import shared.library.LocalFile;

import uk.j_2;

import app.coroutines.resume.AppUtils;

import wh.e_2;

import app.collections.l_2;

public final class ChecklistRepositoryImpl extends ChecklistRepository {

    @Override
    public final Object loadChecklistTemplate(final String equipmentReference, final c_2 continuation) {
        g_2.o(equipmentReference, "equipmentReference");
        final EquipmentUiModel selectedTruck = PreferencesFacade.instance.getSelectedTruck();
        final String selectedTruckRef = selectedTruck != null ? selectedTruck.externalEquipmentReference : null;
        // When Y1 reports a match against the selected truck, the truck checklist is read.
        // Otherwise, including when no truck is selected, the trailer checklist is read.
        final boolean equipmentEquals = j_2.Y1(selectedTruckRef, equipmentReference, false);
        // Stays null when the file has no data, no template or no items at any level.
        ArrayList value = null;
        final String fileReadText = LayoutGeometry.readResourceText(equipmentEquals ? LocalFile.CHECKLISTSTRUCK.getFileName() : LocalFile.CHECKLISTSTRAILER.getFileName());
        final CheckListObjectDTO checkListObjectDTO = (CheckListObjectDTO) KoinSetup.json().b(CheckListObjectDTO.Companion.serializer(), fileReadText);
        CheckListObject data = checkListObjectDTO.data;
        final CheckListTemplateDTO checkListTemplate = data != null ? data.template : null;
        final List checklistTemplateItems = checkListTemplate != null ? checkListTemplate.items : null;
        if (checklistTemplateItems != null) {
            value = ListMapper.toArrayList(checklistTemplateItems);
        }

        return value;
    }

    @Override
    public final Object findCheckBySk(final String sk, final c_2 continuation) {
        g_2.o(sk, "sk");
        final b_2 json = KoinSetup.json();
        final String jsonString = LayoutGeometry.readResourceText(LocalFile.DONECHECKSSUMMARY.getFileName());
        // The file holds a list of summaries, so the element serializer is wrapped in a list
        // deserializer.
        final d_2 deserializer = new d_2(DoneCheckSummaryDTO.Companion.serializer(), 0);
        final Iterable checks = (Iterable) json.b(deserializer, jsonString);
        final ArrayList updatedChecks = new ArrayList(l_2.V(checks, 10));
        final Iterator iterator = checks.iterator();

        // Every summary is copied with the current time, formatted by ISO_TZ, in its second
        // constructor slot. Sk, equipment reference, items and name carry over unchanged.
        while (iterator.hasNext()) {
            final DoneCheckSummaryDTO check = (DoneCheckSummaryDTO) iterator.next();
            final DateFormats dateFormat = DateFormats.ISO_TZ;
            // The clock is read once per item, so copies from one call may carry different times.
            final String formatEnglishGmtDate = AppUtils.formatEnglishGmtDate(System.currentTimeMillis(), dateFormat.getFormatString());
            final String checkSk = check.sk;
            final DoneCheckSummaryDTO updatedCheck = new DoneCheckSummaryDTO(checkSk, formatEnglishGmtDate, check.externalEquipmentReference, check.items, check.name);
            updatedChecks.add(updatedCheck);
        }

        DoneCheckSummaryUiModel summary = null;

        // Stays null when no check matches the given sk.
        try {
            // Returns the first summary whose sk matches. Later summaries with the same sk are
            // never reached.
            final Iterator matchIterator = updatedChecks.iterator();
            Object found;
            do {
                // Running off the end throws, and the catch below turns that into a null result.
                if (!matchIterator.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                found = matchIterator.next();
            } while (!g_2.f(((DoneCheckSummaryDTO) found).sk, sk));
            // An exception from this mapping is also swallowed, so the caller sees null.
            summary = MapUtils.toDoneCheckSummaryUiModel((DoneCheckSummaryDTO) found);
        } catch (Exception ignored) {
        }

        return summary;
    }

    @Override
    public final Object loadDoneChecks(final c_2 continuation) throws ParseException {
        final b_2 json = KoinSetup.json();
        final String jsonString = LayoutGeometry.readResourceText(LocalFile.DONECHECKS.getFileName());
        final DoneChecksObjectDTO doneChecksObject = (DoneChecksObjectDTO) json.b(DoneChecksObjectDTO.Companion.serializer(), jsonString);
        DoneChecksData data = doneChecksObject.data;
        final DoneChecksDTO listChecks = data != null ? data.listChecks : null;
        List items = listChecks != null ? listChecks.items : null;
        // Missing data, listChecks or items yield an empty list rather than null.
        if (items != null) {
            final Iterable itemsIterable = items;
            final ArrayList destination = new ArrayList(l_2.V(itemsIterable, 10));
            final Iterator itemIterator = itemsIterable.iterator();

            while (itemIterator.hasNext()) {
                final DoneCheckModel item = (DoneCheckModel) itemIterator.next();
                final DateFormats dateFormat = DateFormats.ISO_TZ;
                // Every done check is rebuilt with the current time as its first field. The other
                // four fields are copied as they are.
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
            // Filtering by staff member, truck and trailers runs after the time rewrite. Only the
            // kept checks are mapped to the result.
            final List list = filterAllowedChecks(destination);
            return MapUtils.toDoneCheckModels(list);
        } else {
            return EmptyList.A;
        }
    }

    @Override
    public final Object toPerformedCheck(final SendCheckInput input, final c_2 continuation) {
        final e_2 lazyLogger = AppLogger.logger;
        AppLogger.logInfo(i_2.a.b(ChecklistRepositoryImpl.class).e() + " - sendPerformedCheck");
        final Long dateEpochMilliSeconds = input.dateEpochMilliSeconds;
        final String checkSk = input.sk;
        final String equipmentReference = input.externalEquipmentReference;
        return new SendCheckConfirmationUiModel(checkSk, equipmentReference, dateEpochMilliSeconds);
    }
}
