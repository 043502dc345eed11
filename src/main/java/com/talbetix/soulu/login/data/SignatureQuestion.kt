/*
 * Holds a question id and text read from the JSON keys "id" and "question", and can be passed as a
 * Parcel. Both fields are private and read only through getId and getQuestion. equals and hashCode
 * both use the two nullable fields, so objects with the same id and text are equal, even when both
 * fields are null.
 */
package com.talbetix.soulu.login.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class SignatureQuestion(
    @SerializedName("id") private val questionId: String? = null,
    @SerializedName("question") private val question: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(questionId)
        dest.writeString(question)
    }

    fun getId(): String? = questionId
    fun getQuestion(): String? = question

    override fun toString(): String {
        return "SignatureQuestion(id=$questionId, question=$question)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SignatureQuestion) return false

        // other is already known to be a SignatureQuestion, so its private fields can be compared
        // directly.
        if (questionId != other.questionId) return false
        return question == other.question
    }

    override fun hashCode(): Int {
        // A null field counts as 0. For example, a null id and the question "a" give 31 * 0 +
        // "a".hashCode().
        var result = questionId?.hashCode() ?: 0
        result = 31 * result + (question?.hashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<SignatureQuestion> {
        override fun createFromParcel(parcel: Parcel): SignatureQuestion {
            // The id is read first, then the question, the same order writeToParcel writes them.
            // If either side swaps them, the two values come back swapped.
            return SignatureQuestion(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<SignatureQuestion?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SignatureQuestion> = Creator()
    }
}
