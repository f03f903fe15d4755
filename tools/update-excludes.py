#!/usr/bin/env python3
"""Compiles the project and adds to build-excludes.txt each source file that fails, with its first error,
until the build compiles. Take lines out of the list for files you mended, then run this: it puts back
only those that still fail (and any file that fails because of them).
Usage: python3 tools/update-excludes.py [extra mvn args, e.g. -o]"""
import os, re, subprocess, sys

base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(base)
EX = 'build-excludes.txt'
ERR = re.compile(r'^\[ERROR\] (?:e: )?(?:file://)?\S*?/staged-src/main/(\S+?\.(?:kt|java))(?::\[\d+,\d+\]|: \(\d+, \d+\)) (.*)$', re.M)


def listed():
    return {l.split('#')[0].strip() for l in open(EX)} - {''}


def drop_project_classes():
    # Class files left by an earlier run would let a file compile against a class whose source is
    # now kept out: remove every compiled project class (not the AAR classes sharing target/classes).
    import shutil
    src, out = 'src/main/java', 'target/classes'
    dirs = [d for d in os.listdir(src) if d != 'com'] + ['com/' + d for d in os.listdir(src + '/com')] + ['stubserver']
    for d in dirs:
        shutil.rmtree(os.path.join(out, d), ignore_errors=True)


for it in range(1, 40):
    drop_project_classes()
    r = subprocess.run(['mvn', '-B', 'compile', *sys.argv[1:]], capture_output=True, text=True)
    if r.returncode == 0:
        print('compiles after', it, 'run(s)')
        break
    errs = {}
    for m in ERR.finditer(r.stdout):
        errs.setdefault(m.group(1), m.group(2))
    new = sorted(set(errs) - listed())
    if not new:
        sys.stdout.write(r.stdout[-6000:])
        sys.exit('build fails on something other than a listed source file')
    with open(EX, 'a') as fh:
        for f in new:
            fh.write(f'{f}  # {errs[f][:100].replace("#", "")}\n')
    print('run', it, 'kept out', len(new), 'more', flush=True)
