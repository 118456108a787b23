/*
 * Loads checklist templates, a single done-check summary and the last day's done checks, and
 * submits performed checks, all as GraphQL POST requests to the same checklist endpoint. Each
 * method gets the authenticated client, encodes its filter or input to a JSON string and passes
 * that string as the variables of a GraphqlRequestBody. It then serializes the body, posts it and
 * decodes the reply into a DTO specific to that call. A reply whose errors field is null is mapped
 * to domain or UI models; otherwise the errors are logged and rethrown as a plain Exception. The
 * class holds no fields, so the calls share no state and need no order.
 */
package shared.library.checklist.datasource

import app.api.ApiEndpoints
import app.api.GraphqlRequestBody
import checklistmapping.toCheckLists
import app.coroutines.resume.formatEnglishGmtDate
import donecheckmapping.mapToDomain
import donecheckmapping.toDoneChecks
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.json.Json
import app.logging2.AppLogger
import checklist.performcheck.CreateCheckInput
import checklist.performcheck.SendCheckConfirmationUiModel
import checklist.performcheck.SendCheckInput
import checklist.data.ChecklistRepository
import shared.library.DateFormats
import shared.library.DateUnit
import checklist.model.AssociatedEquipments
import checklist.model.CheckListFilter
import shared.library.checklist.domain.CheckListFilterInput
import com.garvivik.driverapp.android.mobile.data.calderio.ChecklistWrapper
import checklist.model.CheckListObjectDTO
import checklist.model.CreateCheckDTO
import checklist.model.TableChecklistFilterInput
import donecheck.DoneCheckModel
import donecheck.DoneCheckUiModel
import donecheck.DoneCheckSummaryUiModel
import donecheck.DoneCheckSummaryObjectDTO
import donecheck.DoneCheckSummaryTableFilterInput
import donecheck.DoneChecksObjectDTO
import donecheck.DoneChecksTableFilterInput
import kotlinx.serialization.KSerializer
import shared.library.PlatformHttpClient.getAuthenticatedClient
import java.text.ParseException
import java.util.Calendar
import java.util.TimeZone

internal class CheckListNetworkRepository : ChecklistRepository() {

    /**
     * Returns null when data, template or items is missing from a reply without errors, so null
     * means nothing came back, while GraphQL errors throw instead.
     */
    override suspend fun loadChecklistTemplate(vehicleExternalId: String): List<ChecklistWrapper>? {
        AppLogger.log("${CheckListNetworkRepository::class.simpleName} - load available checklists")
        val authenticatedClient = getAuthenticatedClient()
        val scope = ApiEndpoints.getApi().driverAppFacade.checkList.url
        val httpClient = HttpRequestBuilder()
        httpClient.url(scope)
        httpClient.contentType(ContentType.Application.Json)
        // The vehicle id is wrapped three levels deep so the encoded JSON matches the shape of the
        // query's TableChecklistFilterInput variable.
        val filterInput = CheckListFilterInput(TableChecklistFilterInput(CheckListFilter(AssociatedEquipments(vehicleExternalId))))
        // Variables are encoded to a JSON string first and handed to the request body as text, not
        // as a nested object.
        val filterVariables = Json.encodeToString(CheckListFilterInput.serializer(), filterInput)
        val gqlBody = GraphqlRequestBody(
            "query getChecklists(${'$'}filter: TableChecklistFilterInput!){\n    listChecklists(filter: ${'$'}filter) {\n        items {\n            sk\n\t\t\tname\n\t\t\tdescription\n\t\t\tassociatedEquipments\n\t\t\tmodified\n\t\t\tmodifiedBy\n\t\t\tisActive\n\t\t\titems {\n                id\n\t\t\t\tname\n\t\t\t\tdescription\n\t\t\t\timageBucketKeys\n\t\t\t}\n        }\n    }\n}",
            filterVariables
        )
        httpClient.setBody(Json.encodeToString(GraphqlRequestBody.Companion.serializer() as KSerializer<GraphqlRequestBody>, gqlBody))
        val response = authenticatedClient.post(httpClient)
        val bodyString = response.body<CheckListObjectDTO>()
        // Errors are checked before data, so a reply that carries both errors and partial data
        // still throws.
        return if (bodyString.errors == null) {
            bodyString.data?.template?.items?.toCheckLists()
        } else {
            AppLogger.log("${this::class.simpleName} - Get checklists request failed. Errors: \n${bodyString.errors}")
            throw Exception(bodyString.errors.toString())
        }
    }

    /**
     * Looks up one performed check by its sort key and maps it to a summary; returns null when
     * data or check is absent.
     */
    override suspend fun findCheckBySk(sk: String): DoneCheckSummaryUiModel? {
        AppLogger.log("${CheckListNetworkRepository::class.simpleName} - getDoneCheckSummary")
        val authenticatedClient = getAuthenticatedClient()
        val scope = ApiEndpoints.getApi().driverAppFacade.checkList.url
        val httpClient = HttpRequestBuilder()
        httpClient.url(scope)
        httpClient.contentType(ContentType.Application.Json)
        val filterInput = DoneCheckSummaryTableFilterInput(sk)
        // Only the sk goes into the variables, matching the single $sk argument of getCheck.
        val filterVariables = Json.encodeToString(DoneCheckSummaryTableFilterInput.Companion.serializer() as KSerializer<DoneCheckSummaryTableFilterInput>, filterInput)
        val gqlBody = GraphqlRequestBody(
            "    query getDoneCheckSummary(${'$'}sk: String!){\n        getCheck(sk: ${'$'}sk) {\n            sk\n            name\nexternalEquipmentReference\n            createdAt\n            items {\n              name\n              checkPassed\n              defects {\n                        externalDefectReference\n                }\n}\n        }\n    }",
            filterVariables
        )
        httpClient.setBody(Json.encodeToString(GraphqlRequestBody.Companion.serializer() as KSerializer<GraphqlRequestBody>, gqlBody))
        val response = authenticatedClient.post(httpClient)
        val bodyString = response.body<DoneCheckSummaryObjectDTO>()
        return if (bodyString.errors == null) {
            bodyString.data?.check?.let { dto ->
                dto.mapToDomain()
            }
        } else {
            AppLogger.log("${this::class.simpleName} - Get done checks summary request failed. Errors: \n${bodyString.errors}")
            throw Exception(bodyString.errors.toString())
        }
    }

    /**
     * Asks for checks created in the window from one day before now up to now, both bounds in GMT.
     * For example, with now at 10:00 GMT on the 5th, start is 10:00 GMT on the 4th.
     */
    @Throws(ParseException::class)
    override suspend fun loadDoneChecks(): List<DoneCheckUiModel> {
        AppLogger.log("${CheckListNetworkRepository::class.simpleName} - getDoneChecks")
        // Stays empty when the reply has no listChecks items, so a reply without errors yields an
        // empty list rather than null.
        var doneChecks: List<DoneCheckUiModel> = emptyList()
        val end = System.currentTimeMillis()
        // Go back one unit from now, in GMT
        val dateUnit = DateUnit.DAY
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = end
        // Setting the zone after the time keeps the same instant, so the step back below is
        // counted with GMT calendar rules.
        calendar.timeZone = TimeZone.getTimeZone("GMT")
        // The when covers every DateUnit, so a new unit needs a branch here; with DAY chosen, only
        // DAY_OF_MONTH is used.
        val calendarField = when (dateUnit) {
            DateUnit.YEAR -> Calendar.YEAR
            DateUnit.MONTH -> Calendar.MONTH
            DateUnit.WEEK -> Calendar.WEEK_OF_YEAR
            DateUnit.DAY -> Calendar.DAY_OF_MONTH
            DateUnit.HOUR -> Calendar.HOUR
            DateUnit.MINUTE -> Calendar.MINUTE
            DateUnit.SECOND -> Calendar.SECOND
        }
        // Calendar.add carries across month and year borders, so 1 March minus one day gives the
        // last day of February.
        calendar.add(calendarField, -1)
        val start = calendar.timeInMillis
        val dateFormat = DateFormats.ISO_TZ_MS
        // Both bounds use the same ISO format and GMT, so start and end can be compared as the
        // server receives them.
        val startDate = formatEnglishGmtDate(start, dateFormat.formatString)
        val endDate = formatEnglishGmtDate(end, dateFormat.formatString)
        val authenticatedClient = getAuthenticatedClient()
        val scope = ApiEndpoints.getApi().driverAppFacade.checkList.url
        val httpClient = HttpRequestBuilder()
        httpClient.url(scope)
        httpClient.contentType(ContentType.Application.Json)
        val filterInput = DoneChecksTableFilterInput(
            startDate,
            endDate
        )
        val filterVariables = Json.encodeToString(DoneChecksTableFilterInput.Companion.serializer() as KSerializer<DoneChecksTableFilterInput>, filterInput)
        val gqlBody = GraphqlRequestBody(
            "query getDoneChecks(${'$'}start: String!, ${'$'}end: String!){\n    listChecks(start: ${'$'}start, end: ${'$'}end) {\n        items {\n            sk\n            name\n            externalEquipmentReference\n            externalStaffReference\n            createdAt\n        }\n    }\n}",
            filterVariables
        )
        httpClient.setBody(Json.encodeToString(GraphqlRequestBody.Companion.serializer() as KSerializer<GraphqlRequestBody>, gqlBody))
        val response = authenticatedClient.post(httpClient)
        val bodyString = response.body<DoneChecksObjectDTO>()
        return if (bodyString.errors == null) {
            // The items go through filterAllowedChecks before mapping; the result replaces the
            // empty default only when items are present.
            bodyString.data?.listChecks?.items?.let { items ->
                doneChecks = (filterAllowedChecks(items) as List<DoneCheckModel>).toDoneChecks()
            }
            doneChecks
        } else {
            AppLogger.log("${this::class.simpleName} - Get done checks request failed. Errors: \n${bodyString.errors}")
            throw Exception(bodyString.errors.toString())
        }
    }

    /**
     * Sends the performed check as a createCheck mutation that asks only for the new record's sk,
     * and turns that sk into a confirmation.
     */
    override suspend fun toPerformedCheck(sendCheckInput: SendCheckInput): SendCheckConfirmationUiModel {
        AppLogger.log("${CheckListNetworkRepository::class.simpleName} - sendPerformedCheck")
        // This all-null confirmation is what comes back when the reply lacks data or createCheck.
        var confirmation = SendCheckConfirmationUiModel(null, null, null)
        val authenticatedClient = getAuthenticatedClient()
        val scope = ApiEndpoints.getApi().driverAppFacade.checkList.url
        val httpClient = HttpRequestBuilder()
        httpClient.url(scope)
        httpClient.contentType(ContentType.Application.Json)
        val input = CreateCheckInput(sendCheckInput)
        val filterVariables = Json.encodeToString(CreateCheckInput.Companion.serializer() as KSerializer<CreateCheckInput>, input)
        val gqlBody = GraphqlRequestBody(
            "mutation createCheck(${'$'}input: CreateCheckInput!) {\n    createCheck(input: ${'$'}input) \n    {\n        sk\n    }\n}",
            filterVariables
        )
        httpClient.setBody(Json.encodeToString(GraphqlRequestBody.Companion.serializer() as KSerializer<GraphqlRequestBody>, gqlBody))
        val response = authenticatedClient.post(httpClient)
        val bodyString = response.body<CreateCheckDTO>()
        return if (bodyString.errors == null) {
            bodyString.data?.createCheck?.let { createCheck ->
                // The returned sk holds four '#'-separated parts; the last one is numeric
                val skParts = createCheck.sk?.split("#")
                // For an sk such as A#B#C#42 the result is (B, C, 42) and the first part is
                // dropped. Three or five parts give the all-null model, and a last part that is
                // not a number makes toLong throw NumberFormatException.
                confirmation = if (skParts != null && skParts.size == 4) {
                    SendCheckConfirmationUiModel(skParts[1], skParts[2], skParts[3].toLong())
                } else {
                    SendCheckConfirmationUiModel(null, null, null)
                }
            }
            confirmation
        } else {
            // Like the other calls, errors end the call with an Exception, so callers never
            // receive the default confirmation in that case.
            AppLogger.log("${this::class.simpleName} - Send check request failed. Errors: \n${bodyString.errors}")
            throw Exception(bodyString.errors.toString())
        }
    }

}
