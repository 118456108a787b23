package mock;

import app.coroutines.Continuation;

import badges.BadgeDetailsDto;
import badges.BadgeOverviewDto;
import badges.BadgesOverviewResponseDto;

import bh.Intrinsics;

import com.google.android.gms.internal.measurement.n5_2;

import app.dashboard.LayoutGeometry;

import java.util.List;
import java.util.Locale;

import app.serialization.builtins.ArrayListSerializer;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import app.melderen.LearningCategoryDto;

import app.lessons.LessonDto;

import app.lessons2.LessonPreviewDto;

import ll.Json;

import log.Logger;

import app.logging2.AppLogger;

import logsink.LogSink;

import garnetor.overview.ProDriverOverviewDto;

import quests.QuestDetailsDto;
import quests.QuestHistoryDto;
import quests.QuestsListResponseDto;
import quests.QuestsOverviewResponseDto;

import app.ratings.RatingsResponseDto;

import shared.library.KoinSetup;
import shared.library.LocalFile;
import shared.library.garnetor.datasource.GarneTorRepositoryBase;
import shared.library.garnetor.domain.accomplishments.badges.BadgeDemoType;
import shared.library.garnetor.domain.learninglessonsdetails.LessonsContentType;
import shared.library.garnetor.domain.quests.QuestLevel;
import shared.library.garnetor.domain.ratings.RatingsType;

import app.coroutines.resume.BuiltinSerializersKt;

/**
 * Repository that answers from bundled JSON resource files. Each method reads one fixed file and
 * decodes it with the shared Json instance. Arguments are ignored unless noted, and results are
 * returned directly without suspending. A missing file or malformed JSON propagates as an
 * exception.
 */
public final class MockGarneTorDataSource extends GarneTorRepositoryBase {
	@Override
	public final Object updateProgress(String userId, int lessonId, Continuation continuation) {
        // Always the badges overview file, whatever the user or lesson.
        String mockDataJsonFileName = LocalFile.BADGES_OVERVIEW.getFileName();
        Intrinsics.o(mockDataJsonFileName, "mockDataJsonFileName");
        final Json json = KoinSetup.json();
        final String inputString = LayoutGeometry.readResourceText(mockDataJsonFileName);
        final BadgesOverviewResponseDto obj =
            (BadgesOverviewResponseDto) json.decodeFromString(BadgesOverviewResponseDto.Companion.serializer(), inputString);
        return obj;
    }

	@Override
    public final Object fetchQuests(String userId, QuestLevel questLevel, String lessonId, Continuation continuation) {
        String mockDataJsonFileName = LocalFile.ACCEPT_QUEST.getFileName();
        Intrinsics.o(mockDataJsonFileName, "mockDataJsonFileName");
        final Json json = KoinSetup.json();
        final String inputString = LayoutGeometry.readResourceText(mockDataJsonFileName);
        final QuestDetailsDto obj = (QuestDetailsDto)json.decodeFromString(QuestDetailsDto.Companion.serializer(), inputString);
        return obj;
    }

	@Override
    public final Object fetchLessonDetails(String lessonId, String id, Continuation continuation) {
        String mockDataJsonFileName = LocalFile.CANCEL_QUEST.getFileName();
        Intrinsics.o(mockDataJsonFileName, "mockDataJsonFileName");
        final Json json = KoinSetup.json();
        final String inputString = LayoutGeometry.readResourceText(mockDataJsonFileName);
        final QuestDetailsDto toStringResult = (QuestDetailsDto) json.decodeFromString(QuestDetailsDto.Companion.serializer(), inputString);
        return toStringResult;
    }

	@Override
    public final Object fetchLearningContent(String id, String quest_id, Continuation continuation) {
        var obj = BadgeDemoType.Companion;
        obj.getClass();
        // Linear search for the demo type whose string value equals id, ignoring case. Both sides
        // are lowercased with Locale.ROOT so the comparison does not depend on the device locale's
        // case rules.
        BadgeDemoType[] types = BadgeDemoType.values();
        int length = types.length;
        int index = 0;
        BadgeDemoType badgeDemoType = null;
        while (true) {
            if (index >= length) {
                badgeDemoType = null;
                break;
            } else {
                badgeDemoType = types[index];
                String stringValue = badgeDemoType.getStringValue();
                String typeName = stringValue.toLowerCase(Locale.ROOT);
                Intrinsics.n(typeName, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                String requestedName;
                // A null id matches no type, so it ends in UNKNOWN.
                if (id != null) {
                    requestedName = id.toLowerCase(Locale.ROOT);
                    Intrinsics.n(requestedName, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                } else {
                    requestedName = null;
                }
                if (Intrinsics.areEqual(typeName, requestedName)) {
                    break;
                }
                index++;
            }
        }
        // No match, or a null id, falls back to UNKNOWN. For example, id "Foo" with no such demo
        // type still loads UNKNOWN's demo file.
        if (badgeDemoType == null) {
            badgeDemoType = BadgeDemoType.UNKNOWN;
        }
        String mockDataJsonFileName = badgeDemoType.demoFileName();
        Intrinsics.o(mockDataJsonFileName, "mockDataJsonFileName");
        final Json json = KoinSetup.json();
        final String inputString = LayoutGeometry.readResourceText(mockDataJsonFileName);
        // The nullable serializer lets a JSON null decode to null instead of failing.
        final BadgeDetailsDto toStringResult = (BadgeDetailsDto) json.decodeFromString(BuiltinSerializersKt.getNullable(BadgeDetailsDto.Companion.serializer()), inputString);
        return toStringResult;
    }

	@Override
    public final Object fetchUserProfile(String userId, Continuation continuation) {
        String mockDataJsonFileName = LocalFile.BADGES_LIST.getFileName();
        Intrinsics.o(mockDataJsonFileName, "mockDataJsonFileName");
        final Json json = KoinSetup.json();
        final String inputString = LayoutGeometry.readResourceText(mockDataJsonFileName);
        // Individual list entries may be null, but the list itself may not.
        final List toStringResult = (List)json.decodeFromString(new ArrayListSerializer(BuiltinSerializersKt.getNullable(BadgeOverviewDto.Companion.serializer()), 0), inputString);
        return toStringResult;
    }

	@Override
    public final Object fetchModuleCategories(String userId, Continuation continuation) {
        String mockDataJsonFileName = LocalFile.LEARNING_CATEGORIES.getFileName();
        Intrinsics.o(mockDataJsonFileName, "mockDataJsonFileName");
        final Json json = KoinSetup.json();
        final String inputString = LayoutGeometry.readResourceText(mockDataJsonFileName);
        // The whole list may be JSON null, but its entries may not.
        final List toStringResult = (List)json.decodeFromString(BuiltinSerializersKt.getNullable(new ArrayListSerializer(LearningCategoryDto.Companion.serializer(), 0)), inputString);
        return toStringResult;
    }

	@Override
    public final Object fetchCategoryLessons(String userId, Continuation continuation) {
        String mockDataJsonFileName = LocalFile.LEARNING_LESSONS.getFileName();
        Intrinsics.o(mockDataJsonFileName, "mockDataJsonFileName");
        final Json json = KoinSetup.json();
        final String inputString = LayoutGeometry.readResourceText(mockDataJsonFileName);
        final List toStringResult = (List)json.decodeFromString(BuiltinSerializersKt.getNullable(new ArrayListSerializer(LessonPreviewDto.Companion.serializer(), 0)), inputString);
        return toStringResult;
    }

	@Override
    public final Object fetchLessonContent(String id, LessonsContentType typeState, String id1, Continuation continuation) {
        // The switch map yields 1, 2 or 3 for TEXT, AUDIO and VIDEO. Any other content type maps
        // to 0 and loads EMPTY_DATA. A null typeState fails on ordinal().
        int contentKind = EnumSwitchMaps.$SwitchMap$shared$library$garnetor$domain$learninglessonsdetails$LessonsContentType[typeState.ordinal()];
        LessonDto lesson;
        if (contentKind != 1) {
            if (contentKind != 2) {
                if (contentKind != 3) {
                    lesson = GarneTorRepositoryBase.loadMockData(LocalFile.EMPTY_DATA.getFileName());
                } else {
                    lesson = GarneTorRepositoryBase.loadMockData(LocalFile.VIDEO_LESSON.getFileName());
                }
            } else {
                lesson = GarneTorRepositoryBase.loadMockData(LocalFile.AUDIO_LESSON.getFileName());
            }
        } else {
            lesson = GarneTorRepositoryBase.loadMockData(LocalFile.TEXT_LESSON.getFileName());
        }
        return lesson;
    }

	@Override
    public final Object fetchLessonStatus(String userId, Continuation continuation) {
        String mockDataJsonFileName = LocalFile.PRODRIVER_OVERVIEW.getFileName();
        Intrinsics.o(mockDataJsonFileName, "mockDataJsonFileName");
        final Json json = KoinSetup.json();
        final String inputString = LayoutGeometry.readResourceText(mockDataJsonFileName);
        final ProDriverOverviewDto toStringResult = (ProDriverOverviewDto)json.decodeFromString(ProDriverOverviewDto.Companion.serializer(), inputString);
        return toStringResult;
    }

	@Override
    public final Object submitFeedback(String userId, String id, Continuation continuation) {
        String mockDataJsonFileName = LocalFile.QUEST_DETAILS.getFileName();
        Intrinsics.o(mockDataJsonFileName, "mockDataJsonFileName");
        final Json json = KoinSetup.json();
        final String inputString = LayoutGeometry.readResourceText(mockDataJsonFileName);
        final QuestDetailsDto toStringResult = (QuestDetailsDto)json.decodeFromString(QuestDetailsDto.Companion.serializer(), inputString);
        return toStringResult;
    }

	@Override
    public final Object fetchUserRatings(String userId, Continuation continuation) {
        String mockDataJsonFileName = LocalFile.QUESTS_HISTORY.getFileName();
        Intrinsics.o(mockDataJsonFileName, "mockDataJsonFileName");
        final Json json = KoinSetup.json();
        final String inputString = LayoutGeometry.readResourceText(mockDataJsonFileName);
        final List toStringResult = (List)json.decodeFromString(new ArrayListSerializer(QuestHistoryDto.Companion.serializer(), 0), inputString);
        return toStringResult;
    }

	@Override
    public final Object fetchQuestProgress(String userId, Continuation continuation) {
        String mockDataJsonFileName = LocalFile.QUESTS_LIST.getFileName();
        Intrinsics.o(mockDataJsonFileName, "mockDataJsonFileName");
        final Json json = KoinSetup.json();
        final String inputString = LayoutGeometry.readResourceText(mockDataJsonFileName);
        final QuestsListResponseDto toStringResult = (QuestsListResponseDto)json.decodeFromString(QuestsListResponseDto.Companion.serializer(), inputString);
        return toStringResult;
    }

	@Override
    public final Object fetchUserQuests(String userId, Continuation continuation) {
        String mockDataJsonFileName = LocalFile.QUESTS_OVERVIEW.getFileName();
        Intrinsics.o(mockDataJsonFileName, "mockDataJsonFileName");
        final Json json = KoinSetup.json();
        final String inputString = LayoutGeometry.readResourceText(mockDataJsonFileName);
        final QuestsOverviewResponseDto toStringResult = (QuestsOverviewResponseDto)json.decodeFromString(QuestsOverviewResponseDto.Companion.serializer(), inputString);
        return toStringResult;
    }

	@Override
    public final Object submitRating(RatingsType ratingType, String id, String bundleId, Continuation continuation) {
        String mockDataJsonFileName;
        // NONE and LESSON read the same ratings file. Only a constant outside these two reaches
        // the default branch and throws. A null ratingType throws before any branch.
        switch (ratingType) {
            case NONE:
            case LESSON:
                mockDataJsonFileName = LocalFile.RATINGS_LESSONS.getFileName();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        Intrinsics.o(mockDataJsonFileName, "mockDataJsonFileName");
        final Json json = KoinSetup.json();
        final String inputString = LayoutGeometry.readResourceText(mockDataJsonFileName);
        // A JSON null in the file decodes to null.
        final RatingsResponseDto toStringResult = (RatingsResponseDto)json.decodeFromString(BuiltinSerializersKt.getNullable(RatingsResponseDto.Companion.serializer()), inputString);
        return toStringResult;
    }

	@Override
    public final Object updateRating(RatingsType ratingType, String id, int lessonId, String id1, Continuation continuation) {
        // Reads no file and always reports success.
        return Boolean.TRUE;
    }

	@Override
    public final Object fetchRatings(String userId, Continuation continuation) {
        String mockDataJsonFileName = LocalFile.QUESTS_RECENTLY_COMPLETED.getFileName();
        Intrinsics.o(mockDataJsonFileName, "mockDataJsonFileName");
        final Json json = KoinSetup.json();
        final String inputString = LayoutGeometry.readResourceText(mockDataJsonFileName);
        final List toStringResult = (List) json.decodeFromString(new ArrayListSerializer(QuestDetailsDto.Companion.serializer(), 0), inputString);
        return toStringResult;
    }

	@Override
    public final Object fetchRecommendations(String lessonId, Continuation continuation) {
        Logger logger = AppLogger.logger;
        StringBuilder builder = new StringBuilder();
        // Logs the action before marking the lesson completed through the base class. No JSON is
        // read here, and the result is Unit.
        n5_2.z(LogSink.INSTANCE, MockGarneTorDataSource.class, builder, "- marking lesson as completed");
        markLessonCompleted(lessonId);
        return Unit.INSTANCE;
    }
}
