package unnamed

import com.pk.data.network.response.base.ApiDataArrayResponse
import com.pk.data.network.response.base.ApiResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The purpose survey of the new-user guide (PurposeSurveyFragment): the server's questions and the
 * signed-in user's answers. No file in the tree names the survey's endpoints or wire shapes: the
 * paths and names are this build's choice.
 */
interface SurveyApi {
    @GET("/api/user/v1/purpose_survey")
    suspend fun getQuestions(): ApiDataArrayResponse<SurveyQuestion>

    @POST("/api/user/v1/purpose_survey")
    suspend fun submitAnswers(@Body request: SurveyAnswerRequest): ApiResponse
}

/** A survey question with the options to choose one from. */
@Serializable
data class SurveyQuestion(
    val id: String,
    val title: String,
    val options: List<String>,
)

/** The option chosen for each question. */
@Serializable
data class SurveyAnswerRequest(val answers: List<SurveyAnswer>)

@Serializable
data class SurveyAnswer(
    @SerialName("question_id") val questionId: String,
    val option: String,
)
