#!/usr/bin/env bash
# Registers the merge driver that build-excludes.txt names in .gitattributes.
git config merge.excludes.name "union of removals for build-excludes.txt"
git config merge.excludes.driver "python3 build-tools/merge-excludes.py %O %A %B"
