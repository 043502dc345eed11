/*
 * Listens for rollout state changes, copies each assignment into a RolloutAssignmentBuilder with
 * its parameter value capped at 256 characters, and stores the list in the user metadata, queuing
 * a UserMetadataTask with a snapshot only when updateAssignments reports a change.
 */
package app.crashlytics

import metadata.RolloutAssignment
import metadata.RolloutAssignmentBuilder
import metadata.UserMetadata
import metadata.UserMetadataTask
import rollouts.RolloutsState
import rollouts.RolloutsStateListener

internal class RolloutsStateSubscriber(val userMetadata: UserMetadata) : RolloutsStateListener {
    override fun onRolloutsStateChanged(rolloutsState: RolloutsState) {
            val rolloutAssignmentList = rolloutsState.rolloutAssignments
            val assignments = ArrayList<RolloutAssignment>(rolloutAssignmentList.size)

            for (rolloutAssignment in rolloutAssignmentList) {
                val rolloutId = rolloutAssignment.rolloutId
                val parameterKey = rolloutAssignment.parameterKey
                val parameterValue =
                    rolloutAssignment.parameterValue.let {
                        // Values longer than 256 characters are cut to their first 256; for
                        // example, a 300-character value keeps indices 0 to 255.
                        if (it.length > 256) {
                            it.substring(0, 256)
                        } else {
                            it
                        }
                    }
                val variantId = rolloutAssignment.variantId
                val templateVersion = rolloutAssignment.templateVersion

                assignments.add(
                    RolloutAssignmentBuilder(
                    rolloutId,
                    parameterKey,
                    parameterValue,
                    variantId,
                    templateVersion,
                ))
            }

            // Holding the assignments lock across update and snapshot means the queued snapshot
            // reflects exactly this update.
            synchronized(userMetadata.assignments) {
                // A false result means nothing changed, so no task is submitted.
                if (userMetadata.assignments.updateAssignments(assignments)) {
                    userMetadata.taskQueue.submit(
                        UserMetadataTask(userMetadata, userMetadata.assignments.snapshot()),
                    )
                }
            }
    }
}
