/*
 * Holds the user profile exchanged in serialized form: eleven required properties whose wire names
 * come from @SerialName, or from the property name where none is given.
 */
package app.models.profile

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Encoding and decoding go through ProfileResponseSerializer, so any new property also needs
 * matching entries there.
 */
@Serializable(with = ProfileResponseSerializer::class)
public data class ProfileResponse(
  @SerialName(value = "id")
  public val id: String,
  public val username: String,
  public val email: String,
  @SerialName(value = "is_2fa")
  public val is2fa: Boolean,
  public val mobile: String?,
  @SerialName(value = "main_account_id")
  public val mainAccountId: Int,
  @SerialName(value = "has_pay_password")
  public val hasPayPassword: Boolean,
  @SerialName(value = "pay_password_active")
  public val payPasswordActive: Boolean,
  @SerialName(value = "ref_status")
  public val refStatus: String,
  @SerialName(value = "is_beneficiar")
  public val isBeneficiar: Boolean,
  @SerialName(value = "is_web_chat_enabled")
  public val isWebChatEnabled: Boolean,
)
