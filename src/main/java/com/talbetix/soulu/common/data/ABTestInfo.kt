/*
 * Holds one A/B test's name, group details and policy key as mutable nullable strings.
 */
package com.talbetix.soulu.common.data

data class ABTestInfo(
    var test_name: String? = null,
    var ab_group: String? = null,
    var ab_group_name: String? = null,
    var ab_group_value: String? = null,
    var policy_key: String? = null,
) : IKeep
