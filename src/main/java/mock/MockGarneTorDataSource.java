/*
 * Serves the repository calls of GarneTorRepositoryBase from bundled JSON files. Most methods pick
 * a file name from LocalFile, read its text with LayoutGeometry.readResourceText, decode it with
 * the Json instance from KoinSetup.json() and return the decoded object directly; auth tokens are
 * never read. Badge details and lesson details choose the file from the request. Ratings updates
 * report success without reading anything, and marking a lesson complete logs and then calls
 * markLessonCompleted.
 */
package mock;

import kotlin.coroutines.Continuation;

import badges.BadgeDetailsDto;
import badges.BadgeOverviewDto;
import badges.BadgesOverviewResponseDto;

import kotlin.jvm.internal.Intrinsics;


import app.dashboard.LayoutGeometry;

import java.util.List;
import java.util.Locale;

import kotlinx.serialization.internal.ArrayListSerializer;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import app.melderen.LearningCategoryDto;

import app.lessons.LessonDto;

import app.lessons2.LessonPreviewDto;

import kotlinx.serialization.json.Json;


import app.logging2.AppLogger;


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

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class MockGarneTorDataSource extends GarneTorRepositoryBase {
	@Override
	public final Object getBadgesOverviewInternal(String authToken, int page, Continuation continuation) {
        String mockDataJsonFileName = LocalFile.BADGES_OVERVIEW.getFileName();
        // Throws if LocalFile gave a null file name, before any file is read.
        Intrinsics.checkNotNullParameter(mockDataJsonFileName, "mockDataJsonFileName");
        final Json json = KoinSetup.json();
        final String inputString = LayoutGeometry.readResourceText(mockDataJsonFileName);
        final BadgesOverviewResponseDto obj =
            (BadgesOverviewResponseDto) json.decodeFromString(BadgesOverviewResponseDto.Companion.serializer(), inputString);
        return obj;
    }

	@Override
    public final Object acceptQuestInternal(String questId, QuestLevel questLevel, String authToken, Continuation continuation) {
        String mockDataJsonFileName = LocalFile.ACCEPT_QUEST.getFileName();
        Intrinsics.checkNotNullParameter(mockDataJsonFileName, "mockDataJsonFileName");
        final Json json = KoinSetup.json();
        final String inputString = LayoutGeometry.readResourceText(mockDataJsonFileName);
        // The serializer is not wrapped as nullable, so a file holding JSON null fails to decode.
        final QuestDetailsDto obj = (QuestDetailsDto)json.decodeFromString(QuestDetailsDto.Companion.serializer(), inputString);
        return obj;
    }

	@Override
    public final Object cancelQuestInternal(String questId, String authToken, Continuation continuation) {
        String mockDataJsonFileName = LocalFile.CANCEL_QUEST.getFileName();
        Intrinsics.checkNotNullParameter(mockDataJsonFileName, "mockDataJsonFileName");
        final Json json = KoinSetup.json();
        final String inputString = LayoutGeometry.readResourceText(mockDataJsonFileName);
        final QuestDetailsDto toStringResult = (QuestDetailsDto) json.decodeFromString(QuestDetailsDto.Companion.serializer(), inputString);
        return toStringResult;
    }

	@Override
    public final Object getBadgeDetailsInternal(String id, String authToken, Continuation continuation) {
        var obj = BadgeDemoType.Companion;
        obj.getClass();
        // Linear search for the first constant whose string value equals id, ignoring case. Both
        // sides go through Locale.ROOT, so lowercasing does not vary with the device locale.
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
                // The type's string value and the id are both lowercased on every pass, so each
                // comparison costs two conversions.
                String typeName = stringValue.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(typeName, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                String requestedName;
                // A null id stays null, which never equals the non-null lowercased type name, so
                // it falls through to UNKNOWN.
                if (id != null) {
                    requestedName = id.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(requestedName, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                } else {
                    requestedName = null;
                }
                // For example, id "ABC" lowercases to "abc" and matches a constant whose string
                // value is "Abc". The loop then stops with badgeDemoType still set to that
                // constant.
                if (Intrinsics.areEqual(typeName, requestedName)) {
                    break;
                }
                index++;
            }
        }
        // No match, including an empty values() array, leaves null here, and the demo file of
        // UNKNOWN is used instead.
        if (badgeDemoType == null) {
            badgeDemoType = BadgeDemoType.UNKNOWN;
        }
        // The chosen constant supplies its own demo file name, which is then checked for null like
        // the LocalFile names.
        String mockDataJsonFileName = badgeDemoType.demoFileName();
        Intrinsics.checkNotNullParameter(mockDataJsonFileName, "mockDataJsonFileName");
        final Json json = KoinSetup.json();
        final String inputString = LayoutGeometry.readResourceText(mockDataJsonFileName);
        // The nullable serializer lets a file containing JSON null return null instead of
        // throwing.
        final BadgeDetailsDto toStringResult = (BadgeDetailsDto) json.decodeFromString(BuiltinSerializersKt.getNullable(BadgeDetailsDto.Companion.serializer()), inputString);
        return toStringResult;
    }

	@Override
    public final Object getBadgesListInternal(String authToken, Continuation continuation) {
        String mockDataJsonFileName = LocalFile.BADGES_LIST.getFileName();
        Intrinsics.checkNotNullParameter(mockDataJsonFileName, "mockDataJsonFileName");
        final Json json = KoinSetup.json();
        final String inputString = LayoutGeometry.readResourceText(mockDataJsonFileName);
        // Decodes a JSON array into a list whose elements may each be null.
        final List toStringResult = (List)json.decodeFromString(new ArrayListSerializer(BuiltinSerializersKt.getNullable(BadgeOverviewDto.Companion.serializer())), inputString);
        return toStringResult;
    }

	@Override
    public final Object getMeldeRenInternal(String authToken, Continuation continuation) {
        String mockDataJsonFileName = LocalFile.LEARNING_CATEGORIES.getFileName();
        Intrinsics.checkNotNullParameter(mockDataJsonFileName, "mockDataJsonFileName");
        final Json json = KoinSetup.json();
        final String inputString = LayoutGeometry.readResourceText(mockDataJsonFileName);
        // Here the whole list is nullable rather than its items: a null file yields null, and
        // every entry must be a valid LearningCategoryDto.
        final List toStringResult = (List)json.decodeFromString(BuiltinSerializersKt.getNullable(new ArrayListSerializer(LearningCategoryDto.Companion.serializer())), inputString);
        return toStringResult;
    }

	@Override
    public final Object getLearningLessonsInternal(String authToken, Continuation continuation) {
        String mockDataJsonFileName = LocalFile.LEARNING_LESSONS.getFileName();
        Intrinsics.checkNotNullParameter(mockDataJsonFileName, "mockDataJsonFileName");
        final Json json = KoinSetup.json();
        final String inputString = LayoutGeometry.readResourceText(mockDataJsonFileName);
        // Same shape as the categories call: a nullable list of non-null LessonPreviewDto entries.
        final List toStringResult = (List)json.decodeFromString(BuiltinSerializersKt.getNullable(new ArrayListSerializer(LessonPreviewDto.Companion.serializer())), inputString);
        return toStringResult;
    }

	@Override
    public final Object getLessonDetailsInternal(String id, LessonsContentType typeState, String authToken, Continuation continuation) {
        // Translates the content type to its case number through EnumSwitchMaps; a null typeState
        // throws here on ordinal(). AUDIO, for example, gives 2 and loads AUDIO_LESSON, while a
        // constant without a case number gives 0 and loads EMPTY_DATA.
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
            // Case 1, TEXT, is the branch reached when the first check fails, so the nesting tests
            // 1, then 2, then 3 before falling back.
            lesson = GarneTorRepositoryBase.loadMockData(LocalFile.TEXT_LESSON.getFileName());
        }
        return lesson;
    }

	@Override
    public final Object getProDriverOverviewInternal(String authToken, Continuation continuation) {
        String mockDataJsonFileName = LocalFile.PRODRIVER_OVERVIEW.getFileName();
        Intrinsics.checkNotNullParameter(mockDataJsonFileName, "mockDataJsonFileName");
        final Json json = KoinSetup.json();
        final String inputString = LayoutGeometry.readResourceText(mockDataJsonFileName);
        // A JSON null here fails decoding, since the serializer is not wrapped as nullable.
        final ProDriverOverviewDto toStringResult = (ProDriverOverviewDto)json.decodeFromString(ProDriverOverviewDto.Companion.serializer(), inputString);
        return toStringResult;
    }

	@Override
    public final Object getQuestsDetailsInternal(String questId, String authToken, Continuation continuation) {
        String mockDataJsonFileName = LocalFile.QUEST_DETAILS.getFileName();
        Intrinsics.checkNotNullParameter(mockDataJsonFileName, "mockDataJsonFileName");
        final Json json = KoinSetup.json();
        final String inputString = LayoutGeometry.readResourceText(mockDataJsonFileName);
        final QuestDetailsDto toStringResult = (QuestDetailsDto)json.decodeFromString(QuestDetailsDto.Companion.serializer(), inputString);
        return toStringResult;
    }

	@Override
    public final Object getQuestsHistoryInternal(String authToken, Continuation continuation) {
        String mockDataJsonFileName = LocalFile.QUESTS_HISTORY.getFileName();
        Intrinsics.checkNotNullParameter(mockDataJsonFileName, "mockDataJsonFileName");
        final Json json = KoinSetup.json();
        final String inputString = LayoutGeometry.readResourceText(mockDataJsonFileName);
        // List elements are not nullable, so a null entry in the file makes decoding fail.
        final List toStringResult = (List)json.decodeFromString(new ArrayListSerializer(QuestHistoryDto.Companion.serializer()), inputString);
        return toStringResult;
    }

	@Override
    public final Object getQuestsListInternal(String authToken, Continuation continuation) {
        String mockDataJsonFileName = LocalFile.QUESTS_LIST.getFileName();
        Intrinsics.checkNotNullParameter(mockDataJsonFileName, "mockDataJsonFileName");
        final Json json = KoinSetup.json();
        final String inputString = LayoutGeometry.readResourceText(mockDataJsonFileName);
        // The list file decodes to a wrapper response object rather than to a bare list, unlike
        // the history call.
        final QuestsListResponseDto toStringResult = (QuestsListResponseDto)json.decodeFromString(QuestsListResponseDto.Companion.serializer(), inputString);
        return toStringResult;
    }

	@Override
    public final Object getQuestsOverviewInternal(String authToken, Continuation continuation) {
        String mockDataJsonFileName = LocalFile.QUESTS_OVERVIEW.getFileName();
        Intrinsics.checkNotNullParameter(mockDataJsonFileName, "mockDataJsonFileName");
        final Json json = KoinSetup.json();
        final String inputString = LayoutGeometry.readResourceText(mockDataJsonFileName);
        final QuestsOverviewResponseDto toStringResult = (QuestsOverviewResponseDto)json.decodeFromString(QuestsOverviewResponseDto.Companion.serializer(), inputString);
        return toStringResult;
    }

	@Override
    public final Object getRatingsInternal(RatingsType ratingType, String id, String authToken, Continuation continuation) {
        String mockDataJsonFileName;
        // Both known rating types read the same lessons ratings file. The default branch throws
        // NoWhenBranchMatchedException for any other constant, and a null ratingType throws
        // NullPointerException at the switch.
        switch (ratingType) {
            case NONE:
            case LESSON:
                mockDataJsonFileName = LocalFile.RATINGS_LESSONS.getFileName();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        Intrinsics.checkNotNullParameter(mockDataJsonFileName, "mockDataJsonFileName");
        final Json json = KoinSetup.json();
        final String inputString = LayoutGeometry.readResourceText(mockDataJsonFileName);
        // The id is not used, and a file holding JSON null yields a null result.
        final RatingsResponseDto toStringResult = (RatingsResponseDto)json.decodeFromString(BuiltinSerializersKt.getNullable(RatingsResponseDto.Companion.serializer()), inputString);
        return toStringResult;
    }

	@Override
    public final Object updateRatingsInternal(RatingsType ratingType, String id, int rating, String authToken, Continuation continuation) {
        // Reports every update as successful without storing the rating or reading any file.
        return Boolean.TRUE;
    }

	@Override
    public final Object getRecentlyCompletedQuestsInternal(String authToken, Continuation continuation) {
        String mockDataJsonFileName = LocalFile.QUESTS_RECENTLY_COMPLETED.getFileName();
        Intrinsics.checkNotNullParameter(mockDataJsonFileName, "mockDataJsonFileName");
        final Json json = KoinSetup.json();
        final String inputString = LayoutGeometry.readResourceText(mockDataJsonFileName);
        // Recently completed quests reuse QuestDetailsDto, decoded as a list of non-null items.
        final List toStringResult = (List) json.decodeFromString(new ArrayListSerializer(QuestDetailsDto.Companion.serializer()), inputString);
        return toStringResult;
    }

	@Override
    public final Object markLessonAsCompleteInternal(String lessonId, Continuation continuation) {
        // Logs under this class's simple name before delegating to markLessonCompleted. It returns
        // Unit.INSTANCE, the value with which a Kotlin suspend function that has no result
        // completes.
        AppLogger.logInfo(MockGarneTorDataSource.class.getSimpleName() + " - marking lesson as completed");
        markLessonCompleted(lessonId);
        return Unit.INSTANCE;
    }
}
