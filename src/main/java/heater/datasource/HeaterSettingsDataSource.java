/*
 * Serves heater settings from a resource file instead of a remote call, decoding its JSON into a
 * list of settings DTOs with the shared Json instance. The file is read and decoded again on every
 * fetch or update call, so nothing is cached between calls. Fetching by equipment filters that
 * list by its external reference, while an update request returns the first decoded entry.
 */
package heater.datasource;

import app.dashboard.LayoutGeometry;

import app.tortador.RHSettingsResponseDTO;
import app.tortador.RhSettingsRequestDto;

import featureconfig.data.RHStartStopSettingsRequest;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.ArrayListSerializer;

import shared.library.KoinSetup;
import shared.library.LocalFile;

public final class HeaterSettingsDataSource extends
        shared.library.tortador.startstop.datasource.RHStartStopRepository {
    @Override
    public final Object fetchHeaterSettings(String externalEquipmentReference,
                                            Continuation continuation) {

        // Reads and decodes the whole resource as an array of settings DTOs; malformed JSON makes
        // decodeFromString throw, and nothing here catches it.
        List<RHSettingsResponseDTO> responses = (List) KoinSetup.json().decodeFromString(
                new ArrayListSerializer(
                        RHSettingsResponseDTO.Companion.serializer()),
                LayoutGeometry.readResourceText(
                        LocalFile.HEATERSETTINGS.getFileName()));

        // Keep only the settings that belong to the requested equipment.
        ArrayList arrayList = new ArrayList();
        Iterator<RHSettingsResponseDTO> it = responses.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            RHSettingsResponseDTO dto = (RHSettingsResponseDTO) next;
            // areEqual is a null-safe equals, so a null requested reference matches entries whose
            // reference is also null.
            if (Intrinsics.areEqual(dto.externalEquipmentReference,
                    externalEquipmentReference)) {
                arrayList.add(next);
            }
        }
        // Matches keep their order from the file, and no match gives an empty list rather than
        // null.
        return arrayList;
    }

    @Override
    public final Object fetchMonitoredSettings(Continuation continuation) {
        // Ignores the continuation and returns whatever the getHeaterSettings call yields.
        return getHeaterSettings();
    }

    @Override
    public final Object requestSettingsUpdate(String id,
                                              RhSettingsRequestDto rhSettingsRequestDto,
                                              Continuation continuation) {
        // The id and request are not used; the first decoded entry is returned, and an empty array
        // in the file makes get(0) throw IndexOutOfBoundsException.
        return ((List) KoinSetup.json().decodeFromString(
                new ArrayListSerializer(
                        RHSettingsResponseDTO.Companion.serializer()),
                LayoutGeometry.readResourceText(LocalFile.HEATERSETTINGS.getFileName()))).get(0);
    }

    @Override
    public final void publishSettings(RHStartStopSettingsRequest
                                              rhStartStopSettingsRequest) {
    }
}
