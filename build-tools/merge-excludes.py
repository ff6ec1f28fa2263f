#!/usr/bin/env python3
"""git merge driver for build-excludes.txt: a line stays only while neither side removed it;
lines that either side added are kept. Usage (set up by build-tools/setup-git.sh):
merge-excludes.py %O %A %B"""
import sys

base, ours, theirs = (open(p).read().splitlines() for p in sys.argv[1:4])
keep_base = set(base) & set(ours) & set(theirs)
added = [l for l in ours + theirs if l not in set(base)]
out, seen = [], set()
for l in ours + [l for l in theirs if l not in set(ours)]:
    if (l in keep_base or l in added or not l.strip() or l.startswith('#')) and (l not in seen or not l.strip()):
        out.append(l)
        seen.add(l)
open(sys.argv[2], 'w').write('\n'.join(out) + '\n')
