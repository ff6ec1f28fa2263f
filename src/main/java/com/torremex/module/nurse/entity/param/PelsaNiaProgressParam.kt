package com.torremex.module.nurse.entity.param

/**
 * Body of the scheme progress request (SafetyGetNurseSchemeProgress). No caller sets a field yet.
 */
class PelsaNiaProgressParam
